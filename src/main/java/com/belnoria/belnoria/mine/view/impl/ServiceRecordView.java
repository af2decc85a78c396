/*
 * Lists the service records for one vehicle through the refresh-list base class, with a header row
 * naming that vehicle. The vehicle starts as the bound one from VehicleUtil, or an empty
 * VehicleBaseBean when none is bound. Tapping the row opens a vehicle picker by route; the chosen
 * vehicle comes back as "details_key", replaces the current one and triggers a refresh. Loading
 * more is disabled, and the base class is told to request again on resume.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.adapter.ServiceRecordAdapter;
import com.belnoria.belnoria.mine.presenter.impl.ServiceRecordPresenter;

/**
 * desc   : 服务记录页面
 */
public class ServiceRecordView extends BaseRefreshView<ServiceRecordAdapter, ServiceRecordPresenter> {

    /**
     * Request code that onActivityResult matches to recognise the picker's answer.
     */
    private final int REQUEST_CAR_MODEL = 1001;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.mf_car)
    MultipleFormTextView mfCar;


    /**
     * 当前车辆
     */
    private VehicleBaseBean mModelBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_record;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Starting from an empty bean keeps getData from seeing null before any vehicle is known.
        mModelBean = new VehicleBaseBean();
        //首先判断是否绑定了车辆
        if (VehicleUtil.getInstance().isHasVehicle()) {
            mModelBean = VehicleUtil.getInstance().getVehicleBean();
            initView();
        }
    }

    private void initView(){
        mModelBean.setVin(mModelBean.getVin());
        mModelBean.setSeriesName(mModelBean.getSeriesName());
        // Shows the licence plate, falling back to the VIN when the plate is null or empty.
        mfCar.setText(TextUtils.isEmpty(mModelBean.getLicensePlate()) ? mModelBean.getVin() : mModelBean.getLicensePlate());
    }

    @OnClick(R2.id.mf_car)
    public void onCarView(View view) {
        // The picker's result returns to onActivityResult under REQUEST_CAR_MODEL.
        ARouter.getInstance().build("/vehicle/path_car_model_mine_choose_activity")
                .withInt("type_key", 1)
                .navigation(getActivity(), REQUEST_CAR_MODEL);
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected boolean isResumeRequest() {
        return true;
    }

    @Override
    protected void getData(int page) {
        // Skipped only when the picker returned a null vehicle, which leaves mModelBean null.
        if (mModelBean != null) {
            // Only the first page shows the full loading view.
            if (page == 1) {
                mPresenter.showLoadingView();
            }
            // The query is keyed by the current vehicle's VIN and creation time.
            mPresenter.getDate(page, mModelBean.getVin(), mModelBean.getCreateTime());
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here, so no refresh happens.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == REQUEST_CAR_MODEL && data != null) {
            mModelBean = (VehicleBaseBean) data.getSerializableExtra("details_key");
            if (mModelBean != null) {
                initView();
            }

        }
        // Refreshes on any OK result, including another request code or one with no data.
        onRefresh();
    }

    @Override
    public Class<ServiceRecordPresenter> onCreatePresenter() {
        return ServiceRecordPresenter.class;
    }
}
