/*
 * Distributor list page. The refresh base class calls getData for each page, this view forwards it
 * to DistributorPresenter with a fixed city code, and a DistributorAdapter draws the rows.
 */
package com.belnoria.belnoria.map.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.map.adapter.DistributorAdapter;
import com.belnoria.belnoria.map.presenter.impl.DistributorPresenter;

/**
 * 经销商分布 - 列表页
 */
@Deprecated
public class DistributorListView extends BaseRefreshView<DistributorAdapter, DistributorPresenter> {

    @Override
    public Class<DistributorPresenter> onCreatePresenter() {
        return DistributorPresenter.class;
    }

    @Override
    protected DistributorAdapter getAdapter() {
        return new DistributorAdapter(getActivity());
    }

    @Override
    protected void getData(int page) {
        mPresenter.getDistributor("320214", page);
    }
}
