/*
 * Paged coin-detail list for one tab: the tab index from the fragment arguments is passed to the
 * presenter together with each requested page.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.adapter.CoinsListAdapter;
import com.belnoria.belnoria.mine.presenter.impl.CoinsListPresenter;

public class CoinsListView extends BaseRefreshView<CoinsListAdapter, CoinsListPresenter> {

    /**
     * Tab index read from the fragment's "tab" argument; getData depends on it.
     */
    private int position;

    @Override
    public Class<CoinsListPresenter> onCreatePresenter() {
        return CoinsListPresenter.class;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        position = getFragment().getArguments().getInt("tab");
    }


    @Override
    protected CoinsListAdapter getAdapter() {
        return new CoinsListAdapter(getActivity());
    }

    @Override
    protected void getData(int page) {
        mPresenter.getCoinsDetail(position, page);
    }


}
