/*
 * Shows a refreshable list of service stations for a city and returns the one the user picks to
 * the calling activity. initBeforeComplete reads the city and the preselected position from the
 * launching intent, and getData uses that city for each fetch. initAfterComplete marks the
 * preselected row in the adapter, and the submit button ends the screen with the chosen station as
 * the result.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.R2;
import com.belnoria.belnoria.serve.adapter.MaintenanceStationAdapter;
import com.belnoria.belnoria.serve.presenter.impl.MaintenanceStationPresenter;

/**
 * <pre>
 *     desc   : 显示站点信息 页面
 * </pre>
 */
public class MaintenanceStationView extends BaseRefreshView<MaintenanceStationAdapter, MaintenanceStationPresenter> {


    @BindView(R2.id.tv_submit_check_info)
    TextView tv_submit_check_info;
    private String cityName;

    private String cityCode;


    /**
     * Position to preselect in the adapter; it is -1 when the intent carries no "current" extra.
     */
    private int current;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_maintenance_station_check_view;
    }


    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();

        // The extras are read here, before any data load, because getData passes cityCode and
        // cityName to the presenter.
        cityCode = getmIntent().getStringExtra("cityCode");
        cityName = getmIntent().getStringExtra("cityName");
        current = getmIntent().getIntExtra("current", -1);

        mPresenter.checkLocation();
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();

        mAdapter.setmSelectPosition(current);
    }

    @Override
    public Class<MaintenanceStationPresenter> onCreatePresenter() {
        return MaintenanceStationPresenter.class;
    }


    @OnClick(R2.id.tv_submit_check_info)
    public void onClickSubmit() {
        // With nothing selected, the screen closes with no result set. Otherwise it returns
        // RESULT_OK with the selected position under selected_key and the station bean under
        // details_key.
        MaintenanceStationBean selectItem = mAdapter.getSelectItem();
        if (selectItem == null) {
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("selected_key", mAdapter.getmSelectPosition());
            intent.putExtra("details_key", selectItem);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    protected void getData(int page) {
        mPresenter.getServiceStationList(page, cityCode, cityName);
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    /**
     * Only a false argument changes anything, making the submit button visible; true leaves its
     * visibility as it is.
     */
    public void setBtn(boolean temp) {
        if (!temp) {
            tv_submit_check_info.setVisibility(View.VISIBLE);
        }
    }
}
