/*
 * Fragment for InformationListView that acts as an ISearchFragment. onSearch records the key and
 * refreshes the view, and getSearchKey returns the recorded key. getInstanceForSearch tags the
 * arguments with a "search" origin.
 */
package com.belnoria.belnoria.find.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.view.impl.information.InformationListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class InformationListFragment extends BaseIovFragment<InformationListView> implements ISearchFragment {
    private String mSearchKey;// 搜索Key

    @Override
    protected Class<InformationListView> createView() {
        return InformationListView.class;
    }

    @Override
    public void onSearch(String key) {
        // Kept even when no view exists yet, so a later getSearchKey call still returns it.
        mSearchKey = key;
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }

    /**
     * 搜索实例对象
     */
    public static InformationListFragment getInstanceForSearch() {
        InformationListFragment fragment = new InformationListFragment();
        Bundle bundle = new Bundle();
        // Only sc_from is set, with no other arguments.
        bundle.putString("sc_from", "search");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
