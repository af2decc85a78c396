/*
 * Fragment that hosts FindMainView, and whose only extra job is passing postPageTab on to that
 * view.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.find.view.impl.FindMainView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 *  发现Fragment
 */
public class FindMainFragment extends BaseIovFragment<FindMainView>{
    @Override
    protected Class<FindMainView> createView() {
        return FindMainView.class;
    }

    public void postPageTab() {
        // Does nothing when no view is held.
        if (mBaseIovView != null){
            mBaseIovView.postPageTab();
        }
    }
}
