/*
 * Shows the maintenance appointments as a refreshable list. Each page is loaded through the
 * presenter, and the list reloads whenever a launched screen returns RESULT_OK.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.adapter.MaintenancePreListAdapter;
import com.belnoria.belnoria.mine.presenter.impl.MaintenancePreListPresenter;

public class MaintenancePreListView extends BaseRefreshView<MaintenancePreListAdapter, MaintenancePreListPresenter> {

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // setPadding takes pixels, so this is 50 px of top space regardless of screen density.
        mRvContent.setPadding(0,50,0,0);
        // The color comes from the base module's R, which this file imports instead of the mine
        // module's R.
        mRvContent.setBackgroundColor(getActivity().getColor(R.color.text_bg));
    }

    @Override
    protected void getData(int page) {
        // The page number from the refresh base class goes to the presenter unchanged.
        mPresenter.getData(page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen returning RESULT_OK reloads the list from
        // the first page through onRefresh.
        if (resultCode == Activity.RESULT_OK){
            onRefresh();
        }
    }

    @Override
    public Class<MaintenancePreListPresenter> onCreatePresenter() {
        return MaintenancePreListPresenter.class;
    }
}
