/*
 * Paged user search list. getData forwards the page number and the search key from the host
 * fragment to SearchUserListPresenter, using an empty key when the fragment does not implement
 * ISearchFragment.
 */
package com.belnoria.belnoria.find.view.impl;

import com.belnoria.belnoria.base.adapter.UserListAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.presenter.impl.SearchUserListPresenter;

public class SearchUserListView extends BaseRefreshView<UserListAdapter, SearchUserListPresenter> {
    @Override
    public Class<SearchUserListPresenter> onCreatePresenter() {
        return SearchUserListPresenter.class;
    }

    @Override
    protected void getData(int mPage) {
        String searchKey = "";
        if (getFragment() instanceof ISearchFragment) {
            searchKey = ((ISearchFragment) getFragment()).getSearchKey();
        }
        mPresenter.getUserList(mPage, searchKey);
    }
}
