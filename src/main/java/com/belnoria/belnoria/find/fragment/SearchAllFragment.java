/*
 * Fragment for SearchAllView that acts as an ISearchFragment. onSearch records the key and
 * refreshes the view, and getSearchKey returns the recorded key. It takes no arguments.
 */
package com.belnoria.belnoria.find.fragment;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.view.impl.SearchAllView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class SearchAllFragment extends BaseIovFragment<SearchAllView> implements ISearchFragment {
    private String mSearchKey;// 搜索Key

    @Override
    public void onSearch(String key) {
        // Stored before the refresh so that reads during the refresh see the new key. It is still
        // kept when there is no view.
        mSearchKey = key;
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }

    @Override
    protected Class<SearchAllView> createView() {
        return SearchAllView.class;
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
