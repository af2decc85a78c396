/*
 * Refreshable list for the all-results search tab. Each data request reads the search key from the
 * host fragment, falling back to an empty key, and asks SearchAllPresenter for the combined
 * results. The page argument is not passed on, and load-more is turned off.
 */
package com.belnoria.belnoria.find.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.listener.ISearchFragment;
import com.belnoria.belnoria.find.presenter.impl.SearchAllPresenter;
import com.tencent.cloud.iov.recycler.block.BlockRecyclerAdapter;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 搜索 view
 */

public class SearchAllView extends BaseRefreshView<BlockRecyclerAdapter<IBlockItem>, SearchAllPresenter> {


    @Override
    public Class<SearchAllPresenter> onCreatePresenter() {
        return SearchAllPresenter.class;
    }

    @Override
    protected void getData(int mPage) {
        String searchKey = "";
        if (getFragment() instanceof ISearchFragment) {
            searchKey = ((ISearchFragment) getFragment()).getSearchKey();
        }
        mPresenter.getSearchAllList(searchKey);
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }
}
