/*
 * Shows and toggles an intelligent recharge setting for the current vehicle. When the view
 * completes it loads the car image, paints the controls from cached vehicle state held by
 * VehicleStateHelper, and then asks the presenter for the vehicle condition. setVehicleCondition
 * maps the recharge status string to one of three visible states: the switch, an in-progress
 * panel, or error text. Toggling the switch sends the new checked state to the presenter and shows
 * the in-progress panel at once. resetSwitchStatus repaints from the cached state again.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.control.VehicleConditionBean;
import com.belnoria.belnoria.car.presenter.car.CarIntelligentRechargePresenter;
import com.belnoria.belnoria.car.util.VehicleStateHelper;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.iov.base.BaseIovView;

public class CarIntelligentRechargeView extends BaseIovView<CarIntelligentRechargePresenter> {

    @BindView(R2.id.sw_recharge_btn)
    SwitchButton mSwRechargeBtn;
    @BindView(R2.id.tv_error)
    TextView mTvError;
    @BindView(R2.id.ll_changing)
    LinearLayout mLLChanging;
    @BindView(R2.id.iv_car_main_image)
    ImageView mIvCar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_intelligent_recharge;
    }

    @Override
    public void onComplete() {
        // initData runs before the presenter request, so the cached state is on screen first.
        initData();
        mPresenter.getVehicleCondition(false);
    }

    @OnClick(R2.id.sw_recharge_btn)
    void onSwRechargeBtnClick(View view) {
        // setChangingStatus hides the switch after the request is sent, so it cannot be toggled
        // again until setVehicleCondition or resetSwitchStatus brings it back.
        mPresenter.switchIntelligentRecharge(mSwRechargeBtn.isChecked());
        setChangingStatus();
    }

    @OnClick({R2.id.img_refresh, R2.id.tv_changing})
    void oRefreshStatus(View view) {
        // Both the refresh image and the in-progress text land here. They pass true, unlike the
        // false passed from onComplete.
        mPresenter.getVehicleCondition(true);
    }

    /**
     * 初始化的时候调用
     */
    private void initData() {
        // The image is loaded only when a vehicle bean exists; otherwise the ImageView keeps what
        // the layout gives it.
        if (VehicleUtil.getInstance().getVehicleBean() != null) {
            Glide.with(getActivity().getApplicationContext()).load(VehicleUtil.getInstance().getVehicleBean().getCarImage(1)).placeholder(R.mipmap.img_def).diskCacheStrategy(DiskCacheStrategy.ALL).into(mIvCar);
        }
        setVehicleCondition(VehicleStateHelper.getInstance().getData());
    }

    @Override
    public Class<CarIntelligentRechargePresenter> onCreatePresenter() {
        return CarIntelligentRechargePresenter.class;
    }

    public void setVehicleCondition(VehicleConditionBean vehicleConditionBean) {
        // A null bean or a missing status leaves all three views as they were.
        if (vehicleConditionBean == null || vehicleConditionBean.getGsvStatus() == null) {
            return;
        }

        // The cases are: "-1" shows only the in-progress panel, "3" shows only the error text, "2"
        // shows the switch unchecked, and any other value, null included, shows the switch
        // checked. For example, a status of "2" calls setChecked(false).
        if ("-1".equals(vehicleConditionBean.getGsvStatus().getGVSIntelligentRecharge())) { //处理中
            mSwRechargeBtn.setVisibility(View.GONE);
            mLLChanging.setVisibility(View.VISIBLE);
            mTvError.setVisibility(View.GONE);
        } else if ("3".equals(vehicleConditionBean.getGsvStatus().getGVSIntelligentRecharge())) { //错误
            mSwRechargeBtn.setVisibility(View.GONE);
            mLLChanging.setVisibility(View.GONE);
            mTvError.setVisibility(View.VISIBLE);
        } else if ("2".equals(vehicleConditionBean.getGsvStatus().getGVSIntelligentRecharge())) {
            mSwRechargeBtn.setChecked(false);
            mSwRechargeBtn.setVisibility(View.VISIBLE);
            mLLChanging.setVisibility(View.GONE);
            mTvError.setVisibility(View.GONE);
        } else {
            mSwRechargeBtn.setChecked(true);
            mSwRechargeBtn.setVisibility(View.VISIBLE);
            mLLChanging.setVisibility(View.GONE);
            mTvError.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same visibility set as the "-1" status branch.
     */
    public void setChangingStatus() {
        mSwRechargeBtn.setVisibility(View.GONE);
        mLLChanging.setVisibility(View.VISIBLE);
        mTvError.setVisibility(View.GONE);
    }

    /**
     * Restores the controls from the cached state, which undoes the in-progress display set by a
     * switch tap.
     */
    public void resetSwitchStatus(){
        setVehicleCondition(VehicleStateHelper.getInstance().getData());
    }

}
