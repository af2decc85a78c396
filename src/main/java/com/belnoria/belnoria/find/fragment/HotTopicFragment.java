/*
 * Shows the hot topic list inside a search host. onSearch stores the key and asks the view to
 * refresh, and the view reads the key back through getSearchKey. If the view does not exist yet,
 * the key is still stored.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.view.impl.topic.HotTopicView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class HotTopicFragment extends BaseIovFragment<HotTopicView> implements ISearchFragment {
    private String mSearchKey;

    @Override
    protected Class<HotTopicView> createView() {
        return HotTopicView.class;
    }

    @Override
    public void onSearch(String key) {
        mSearchKey = key;
        if(mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
