/*
 * Fragment for SearchUserListView that acts as an ISearchFragment. onSearch records the key and
 * refreshes the view, and getSearchKey later returns the recorded key. It sets no arguments.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.view.impl.SearchUserListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class SearchUserListFragment extends BaseIovFragment<SearchUserListView> implements ISearchFragment {
    private String mSearchKey;// 搜索Key

    @Override
    public void onSearch(String key) {
        // Stored before the refresh so that reads during the refresh see the new key. It is still
        // kept when no view exists yet.
        mSearchKey = key;
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }

    @Override
    protected Class<SearchUserListView> createView() {
        return SearchUserListView.class;
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
