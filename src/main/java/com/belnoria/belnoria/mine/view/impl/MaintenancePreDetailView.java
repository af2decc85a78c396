/*
 * Shows the details of one maintenance appointment and handles cancelling it, calling and
 * navigating to the station. onComplete reads the "appointcode" extra and asks the presenter for
 * the details. The presenter's result arrives in setMaintenancePreDetail, which fills the status
 * badge, the type label and the text rows. It then asks the presenter for the station location
 * with the flag false. The cancel, call and navigation buttons all go through OnClickView and do
 * nothing until the details are loaded. The station location is cached in mStationBean by
 * setServiceStation or showNavigation, and navigation reuses that cache.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.utils.CallTelUtil;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.bean.service.MaintenanceStationBean;
import com.belnoria.belnoria.map.dialog.NavigationDialog;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.CancelManitenanceRequestBean;
import com.belnoria.belnoria.mine.bean.MaintenancePreListBean;
import com.belnoria.belnoria.mine.presenter.impl.MaintenancePreDetailPresenter;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.Arrays;
import java.util.List;

public class MaintenancePreDetailView extends ComBaseIovView<MaintenancePreDetailPresenter> {

    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.mf_type)
    MultipleFormTextView mfType;
    @BindView(R2.id.mf_car_plate)
    MultipleFormTextView mfCarPlate;
    @BindView(R2.id.mf_name)
    MultipleFormTextView mfName;
    @BindView(R2.id.mf_phone)
    MultipleFormTextView mfPhone;
    @BindView(R2.id.mf_pre_time)
    MultipleFormTextView mfPreTime;
    @BindView(R2.id.mf_time)
    MultipleFormTextView mfTime;
    @BindView(R2.id.tv_company)
    TextView tvCompany;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_call)
    TextView tvCall;
    @BindView(R2.id.tv_navigation)
    TextView tvNavigation;
    @BindView(R2.id.tv_cancel)
    View mCancelView;


    /**
     * Indexed by the parsed appointtype, so valid types are 0 to 5: "0" gives "一般维修" and "5" gives
     * "星夜服务".
     */
    List<String> dataTile = Arrays.asList("一般维修", "保养", "服务活动", "其他", "上门取送车", "星夜服务");
    /**
     * The appointment code from the launching intent, sent to the presenter to load the details.
     */
    String appointcode;
    /**
     * Stays null until the presenter delivers the details; OnClickView checks it before handling
     * any click.
     */
    MaintenancePreListBean itemData;
    /**
     * Cached station location; it can hold a bean with zero coordinates, which showNavigation
     * treats as missing.
     */
    private MaintenanceStationBean mStationBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_maintenance_pre_detail;
    }

    @Override
    public void onComplete() {
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // presenter unchanged.
        appointcode = getmIntent().getStringExtra("appointcode");
        mPresenter.getMaintenancePreDetail(appointcode);
    }

    /**
     * Stores the item so the click handlers can build requests from it, then renders every field
     * from it.
     */
    public void setMaintenancePreDetail(MaintenancePreListBean itemData){
        this.itemData = itemData;

        // Only status "3" counts as cancelled: the badge turns grey and the cancel button is
        // hidden. Any other status, including null, shows the success badge with cancel available.
        if (TextUtils.equals(itemData.getStatus(), "3")){
            tvState.setText("预约取消");
            tvState.setTextColor(ResourcesUtils.getColor(R.color.text));
            tvState.setBackgroundResource(R.color.line);
            mCancelView.setVisibility(View.GONE);
        }else {
            tvState.setText("预约成功");
            tvState.setTextColor(ResourcesUtils.getColor(R.color.clr_FF8C22));
            tvState.setBackgroundResource(R.color.clr_33FF8C22);
            mCancelView.setVisibility(View.VISIBLE);
        }
        // -1 means unknown; a parse failure leaves it at -1 and logs the raw text.
        int appointType = -1;
        if (!TextUtils.isEmpty(itemData.getAppointtype())){
            try{
                appointType = Integer.parseInt(itemData.getAppointtype());
            }catch (Exception e){
                LogUtils.e("appointType:" + itemData.getAppointtype());
            }
        }
        // Example: "4" maps to index 4, "上门取送车". "7" or unparsable text falls to "未知".
        if(appointType != -1 && appointType < dataTile.size()){
            mfType.setText(dataTile.get(appointType));
        }else {
            mfType.setText("未知");
        }


        // Null or empty fields become "", so each row shows blank instead of stale text.
        mfCarPlate.setText(TextUtils.isEmpty(itemData.getLicense())?"" :itemData.getLicense());
        mfName.setText(TextUtils.isEmpty(itemData.getCustname())?"" :itemData.getCustname());
        mfPhone.setText(TextUtils.isEmpty(itemData.getCustphone())?"" :itemData.getCustphone());
        mfPreTime.setText(TextUtils.isEmpty(itemData.getAppointtime())?"" :itemData.getAppointtime());
        mfTime.setText(TextUtils.isEmpty(itemData.getCreated())?"" :itemData.getCreated());
        tvCompany.setText(TextUtils.isEmpty(itemData.getUnitname())?"" :itemData.getUnitname());
        tvAddress.setText(!TextUtils.isEmpty(itemData.getAddress())?itemData.getAddress() :"");

        //服务站坐标
        mPresenter.getServiceStationLocation(itemData.getCode(), false);
    }

    /**
     * One handler for all three buttons, chosen by view id.
     */
    @OnClick({R2.id.tv_cancel, R2.id.tv_call, R2.id.tv_navigation})
    public void OnClickView(View view){
        // Clicks made before the details arrive are dropped, because every branch reads itemData.
        if (itemData == null){
            return;
        }
        if (view.getId() == R.id.tv_cancel){
            // The cancel request copies identifying fields from the loaded details; the dealer
            // code comes from getCode, the same code used to look up the station.
            CancelManitenanceRequestBean requestBean = new CancelManitenanceRequestBean();
            requestBean.setId(itemData.getId());
            requestBean.setVin(itemData.getVin());
            requestBean.setCustomername(itemData.getCustname());
            requestBean.setCustomerphone(itemData.getCustphone());
            requestBean.setDealercode(itemData.getCode());
            requestBean.setCreatedate(itemData.getCreated());
            requestBean.setAppointtype(itemData.getAppointtype());

            mPresenter.cancelMaintenancePre(requestBean);
        }else if (view.getId() == R.id.tv_call){
            // Dials the customertel field, which is a different field from the custphone shown in
            // mfPhone.
            CallTelUtil.callTel(getActivity(), itemData.getCustomertel());
        }else if (view.getId() == R.id.tv_navigation){
            // With no cached station, shows the loading view and fetches the location again with
            // the flag true. Otherwise it opens navigation from the cache.
            if (mStationBean == null){
                showLoadingView();
                mPresenter.getServiceStationLocation(itemData.getCode(), true);
            }else {
                showNavigation(mStationBean);
            }

        }
    }

    @Override
    public Class<MaintenancePreDetailPresenter> onCreatePresenter() {
        return MaintenancePreDetailPresenter.class;
    }

    /**
     * Caches the bean before checking it, so a bean with zero coordinates is reused on the next
     * click and shows the toast again. A null bean clears the cache, so the next click fetches
     * again.
     */
    public void showNavigation(MaintenanceStationBean stationBean){
        this.mStationBean = stationBean;
        // A latitude or longitude of exactly 0 is treated as missing data, and a toast appears
        // instead of the dialog.
        if (stationBean != null && stationBean.getServiceStationLatitude() != 0  && stationBean.getServiceStationLongitude() != 0){
            new NavigationDialog(getActivity(), stationBean.getServiceStationLatitude(), stationBean.getServiceStationLongitude(), stationBean.getServiceStationAddress()).show();
        }else {
            showToast("未获取到服务站经纬度信息");
        }
    }

    /**
     * Only caches the station and opens no dialog; a later navigation click uses it directly.
     */
    public void setServiceStation(MaintenanceStationBean stationBean){
        this.mStationBean = stationBean;
    }
}
