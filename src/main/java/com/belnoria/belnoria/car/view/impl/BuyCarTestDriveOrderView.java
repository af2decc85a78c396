/*
 * Shows the test-drive order list on top of the base refresh view. The base gets the adapter from
 * getAdapter and requests pages through getData, which this view passes to the presenter.
 * isEnableLoadMore turns paging off. An OK result from a started activity reloads the list.
 */
package com.belnoria.belnoria.car.view.impl;

import android.app.Activity;
import android.content.Intent;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.adapter.BuyCarTestDriveOrderAdapter;
import com.belnoria.belnoria.car.presenter.impl.BuyCarTestDriveOrderPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class BuyCarTestDriveOrderView extends BaseRefreshView<BuyCarTestDriveOrderAdapter, BuyCarTestDriveOrderPresenter> {

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // The tracking event is posted each time this view runs its pre-completion setup.
        QDAnalyticsUtils.build("app_fxap_buycar_drvtst_ordlst")
                .postTrack();
        mRefreshLayout.setBackgroundColor(ResourcesUtils.getColor(R.color.color_0A000000));
    }

    @Override
    public Class<BuyCarTestDriveOrderPresenter> onCreatePresenter() {
        return BuyCarTestDriveOrderPresenter.class;
    }

    @Override
    protected BuyCarTestDriveOrderAdapter getAdapter() {
        return new BuyCarTestDriveOrderAdapter(getActivity());
    }

    @Override
    protected void getData(int page) {
        mPresenter.getData(page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result with RESULT_OK reloads the list, whatever the request code, and
        // other results leave it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }
}
