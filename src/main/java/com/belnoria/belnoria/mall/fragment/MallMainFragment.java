/*
 * Hosts MallMainView and gives outside callers one entry point, postPageTab, which is forwarded to
 * the view when it exists.
 */
package com.belnoria.belnoria.mall.fragment;

import com.belnoria.belnoria.mall.view.impl.MallMainView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class MallMainFragment extends BaseIovFragment<MallMainView> {

    @Override
    protected Class<MallMainView> createView() {
        return MallMainView.class;
    }

    public void postPageTab() {
        // Ignores the call while mBaseIovView is null, so it is only effective after the view has
        // been created.
        if (mBaseIovView != null) {
            mBaseIovView.postPageTab();
        }
    }

}
