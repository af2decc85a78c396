/*
 * Shows a paged, refreshable list whose page requests go to a WeiZhangDetailPresenter and whose
 * WeiZhangAdapter gets a fixed header and footer.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.LayoutInflater;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.adapter.WeiZhangAdapter;
import com.belnoria.belnoria.serve.presenter.impl.WeiZhangDetailPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class WeiZhangDetailView extends BaseRefreshView<WeiZhangAdapter, WeiZhangDetailPresenter> {

    @Override
    protected void getData(int page) {
        // The base class supplies the page number; this view only forwards it to the presenter.
        mPresenter.getData(page);
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mRefreshLayout.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_0A000000));
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // Passing the list as parent with attachToRoot false gives the row its layout params while
        // leaving the adding of the view to the adapter.
        mAdapter.setHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.view_hold_wei_zhang_head, mRvContent, false));
        mAdapter.setFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.view_hold_wei_zhang_footer, mRvContent, false));
    }

    @Override
    public Class<WeiZhangDetailPresenter> onCreatePresenter() {
        // The class is returned rather than an instance, so creating the presenter is left to the
        // base class.
        return WeiZhangDetailPresenter.class;
    }
}
