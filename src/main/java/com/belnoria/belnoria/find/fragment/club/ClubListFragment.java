/*
 * Fragment showing ClubListView that also serves as a search target. onSearch stores the keyword
 * and asks the view to refresh, and the view can read the keyword back through getSearchKey. The
 * factory stores the caller's origin string in the arguments.
 */
package com.belnoria.belnoria.find.fragment.club;

import android.os.Bundle;

import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.view.impl.club.ClubListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class ClubListFragment extends BaseIovFragment<ClubListView> implements ISearchFragment {
    /**
     * Null until onSearch is first called.
     */
    private String mSearchKey;

    @Override
    protected Class<ClubListView> createView() {
        return ClubListView.class;
    }

    public static ClubListFragment getInstanceFrom(String from) {
        ClubListFragment fragment = new ClubListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sc_from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSearch(String keyStr) {
        mSearchKey = keyStr;
        // When the view is not set yet, only the key is stored and no refresh is started here.
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

    @Override
    public String getSearchKey() {
        return mSearchKey;
    }
}
