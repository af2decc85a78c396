/*
 * Drives the vehicle settings screen. onComplete first sets the default switch states and
 * listeners. It then decides which rows to show from vehicle ownership, the vehicle's model code
 * and the cached Bluetooth data. Finally it asks the presenter for the emergency contact, the
 * destination reminder state and, for owners only, the push switch status. The public setters near
 * the end apply results to the phone text, row visibility and switches, and the switch setters do
 * this without firing the switches' own listeners. Switch toggles send changes through the
 * presenter behind a loading view, and row clicks open other screens through ARouter and post an
 * analytics event named after the row.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.bean.car.BluetoothInfoBean;
import com.belnoria.belnoria.bean.car.VehicleBaseBean;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.setting.impl.SettingPresenter;
import com.belnoria.belnoria.car.util.BluetoothManage;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

/**
 * 车辆设置界面
 */
public class SettingView extends BaseIovView<SettingPresenter>{
    

    /**
     * Shows the emergency contact number written by setEmergencyContact; initView forces it
     * visible.
     */
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;
    @BindView(R2.id.sb_destination)
    SwitchButton mSbDestination;
    /**
     * Switch inside the rlLink10 row; toggling it calls onUserPushDestination.
     */
    @BindView(R2.id.sb_destination_10)
    SwitchButton mSbDestination10;
    @BindView(R2.id.rl_link10)
    RelativeLayout rlLink10;

    @BindView(R2.id.sb_tracking)
    SwitchButton mSbTracking;
    /**
     * Shown only when VehicleUtil reports the vehicle as owned, hidden otherwise.
     */
    @BindView(R2.id.group_item_auth_content)
    Group mGroupNoneAuth;

    /**
     * Reset-key row (rl_link8) and calibration row (rl_link9); onComplete sets their visibility on
     * every call.
     */
    @BindView(R2.id.rl_link8)
    RelativeLayout mRlRestBluetooth;
    @BindView(R2.id.rl_link9)
    RelativeLayout mRlCalibrateBluetooth;



    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onComplete() {

        // Runs before the presenter requests below, so the default switch states and listeners are
        // in place before any result is applied.
        initView();
        // 无权限时，不需要展示车辆授权界面
        mGroupNoneAuth.setVisibility(VehicleUtil.getInstance().isOwned() ? View.VISIBLE : View.GONE);
        VehicleBaseBean vehicleBaseBean = VehicleUtil.getInstance().getVehicleBean();
        boolean vehicleOwner = VehicleUtil.getInstance().isOwned();
        // 重置蓝牙钥匙
        boolean currentVersionLitePlus = vehicleBaseBean.getModelMatlabCode() != null && vehicleBaseBean.getModelMatlabCode().startsWith("M4");
        // The cached version string is compared exactly; TextUtils.equals accepts null, so a
        // missing or unknown version leaves all three flags false.
        String bluetoothVer = BluetoothCacheUtil.getInstance().getBluetoothVersionForNow();

        boolean bluetooth2_5 = TextUtils.equals(bluetoothVer, "2.5");
        boolean bluetooth2_6 = TextUtils.equals(bluetoothVer, "2.6");
        boolean bluetooth2_0 = TextUtils.equals(bluetoothVer, "2.0");

        // && binds tighter than ||, so this reads owner AND ((M4 model AND 2.0) OR 2.5 OR 2.6).
        // For an owner, an M4 model with 2.0 shows the row, a non-M4 model with 2.0 hides it, and
        // 2.5 shows it whatever the model; a non-owner always gets GONE.
        if (vehicleOwner && (currentVersionLitePlus && bluetooth2_0 || bluetooth2_5 || bluetooth2_6)) {
            mRlRestBluetooth.setVisibility(View.VISIBLE);
        }else {
            mRlRestBluetooth.setVisibility(View.GONE);
        }

        // The calibration row appears only when a cached Bluetooth bean exists and has its
        // calibrate flag set.
        BluetoothInfoBean bluetoothInfoBean = BluetoothCacheUtil.getInstance().getBluetoothBeanForNow();
        if(bluetoothInfoBean!=null && bluetoothInfoBean.isBluetoothCalibrate()){
            mRlCalibrateBluetooth.setVisibility(View.VISIBLE);
        }else{
            mRlCalibrateBluetooth.setVisibility(View.GONE);
        }
        mPresenter.getEmergencyContact();
        mPresenter.getReminderDestinationStatus();

        // The push switch status request needs the strain name and VIN and is sent only for
        // owners.
        if (vehicleOwner) {
            mPresenter.getUserPushSwitchStatus(vehicleBaseBean.getStrainName(), vehicleBaseBean.getVin());
        }

    }

    public void initView() {
        mTvPhone.setVisibility(View.VISIBLE);
        // The defaults are set before the listeners are attached, so they trigger neither the
        // dialog nor a presenter call.
        mSbDestination.setChecked(false);
        mSbTracking.setChecked(true);
        mSbDestination.setOnCheckedChangeListener((view, isCheck) -> onShowTipReminderDestination(isCheck));

        // Shows the battery warning on every toggle, on or off; this listener sends nothing to the
        // presenter.
        mSbTracking.setOnCheckedChangeListener((view, isCheck) -> {
            new ComTipDialog(getActivity()).setTitleText("提示")
                    .setContentText("车辆熄火后，开启被盗跟踪可查看车辆位置，长期使用会导致电瓶电量消耗过多。")
                    .hideLeftBtn()
                    .setRightBtnText("我知道了")
                    .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                    .show();
        });
        mSbDestination10.setOnCheckedChangeListener((view, isCheck) -> {
            onUserPushDestination(isCheck);
        });
    }



    @Override
    public Class<SettingPresenter> onCreatePresenter() {
        return SettingPresenter.class;
    }

    /**
     * Turning the switch on sends true right away. Turning it off first shows an explanation
     * dialog, and false is sent only when its right button is tapped.
     */
    private void onShowTipReminderDestination(boolean isCheck) {
        if (isCheck) {
            showLoadingView();
            mPresenter.setReminderDestination(true);
        } else {
            new ComTipDialog(getActivity()).setTitleText("提示")
                    .setContentText("当车辆闭锁后，如果车辆位置在车机设置的目的地两公里范围内，系统将把目的地位置推送到手机，收到后可拉起步行导航。")
                    .hideLeftBtn()
                    .setRightBtnText("我知道了")
                    .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                    .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        @Override
                        public void OnRightBtnClick() {
                            showLoadingView();
                            mPresenter.setReminderDestination(false);
                        }

                    }).show();
        }
    }

    /**
     * Sends the current VIN and the new state, with a loading view shown while the request runs.
     */
    private void onUserPushDestination(boolean isCheck) {
        showLoadingView();
        mPresenter.setUserPushDestination(VehicleUtil.getInstance().getVin(), isCheck);
    }

    /**
     * Each row handler below follows the same pattern: route to a fixed ARouter path, then post an
     * analytics event with the row's label.
     */
    @OnClick(R2.id.rl_link0)
    public void onClickCarAuth(View view) {
        ARouter.getInstance().build("/vehicle/path_car_authorization_activity").navigation();
        addQDEvent("车辆授权");
    }


    @OnClick(R2.id.rl_link1)
    public void onClickHasAuthUser(View view) {
        ARouter.getInstance().build("/vehicle/path_has_authorization_user_activity").navigation();

        addQDEvent("已授权用户管理");
    }


    @OnClick(R2.id.rl_link2)
    public void onClickOperationCodeManage (View view) {
        ARouter.getInstance().build("/vehicle/path_operation_code_manage_activity").navigation();

        addQDEvent("操作码管理");
    }


    /**
     * Takes no View, so the binding calls it without the clicked view.
     */
    @OnClick(R2.id.rl_link3)
    public void onClickEmergencyContact() {
        ARouter.getInstance().build("/vehicle/path_emergency_contact_activity").navigation();

        addQDEvent("紧急联系人");
    }


    @OnClick(R2.id.rl_link6)
    public void onClickHistoricalRemoteControl(View view) {
        ARouter.getInstance().build("/vehicle/path_historical_remote_control_activity").navigation();

        addQDEvent("历史远控");
    }

    @OnClick(R2.id.rl_link7)
    public void onClickLoginMachineManage(View view) {
        ARouter.getInstance().build("/vehicle/path_login_machine_management_activity").navigation();
        addQDEvent("登录车机管理");
    }

    /**
     * The reset request and its analytics event happen only after the dialog's right button is
     * tapped.
     */
    @OnClick(R2.id.rl_link8)
    public void onClickResetBluetoothKey(View view) {
        new ComTipDialog(getActivity()).setContentText("确定要重置蓝牙钥匙?")
                .setRightBtnTextColor(getActivity().getColor(R.color.clr_376C80))
                .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnRightBtnClick() {
                        showLoadingView();
                        mPresenter.resetBluetoothKey();
                        addQDEvent("重置蓝牙钥匙");
                    }
                })
                .show();
    }




    @OnClick(R2.id.rl_link9)
    public void onClickBluetoothCalibration(View view) {
        // The connection check for the current VIN reports back through the callback, and
        // navigation happens only inside it when connected; otherwise a toast asks the user to
        // connect Bluetooth first.
        BluetoothManage.getInstance().getConnectState(VehicleUtil.getInstance().getVin(), (connect) -> {

            LogUtils.w("蓝牙校准111----1111", "onClickBluetoothCalibration: "+connect );
                    if(connect){
                        ARouter.getInstance().build("/vehicle/path_bluetooth_calibration_activity").navigation();
                        addQDEvent("蓝牙校准");
                    }else{
                        ToastUtils.showShort("请先连接蓝牙");
                    }
                }
        );

    }


    @OnClick(R2.id.rl_link11)
    public void onClickWidget(View view) {
        ARouter.getInstance().build("/vehicle/path_car_widget_activity").navigation();

        addQDEvent("小组件");
    }


    /**
     * A null or empty number is shown as an empty string.
     */
    public void setEmergencyContact(String mobilePhone) {
        mTvPhone.setText(TextUtils.isEmpty(mobilePhone) ? "" : mobilePhone);
    }

    public void setReminderDestinationStatus(boolean isCheck) {
        // The listener is detached while the state is applied and then reattached, so a state
        // loaded from outside does not open the dialog or send a request back.
        mSbDestination.setOnCheckedChangeListener(null);
        mSbDestination.setChecked(isCheck);
        mSbDestination.setOnCheckedChangeListener((view, isCheck2) -> onShowTipReminderDestination(isCheck2));
    }

    /**
     * Posts the car-settings function event with the given label as the function name parameter.
     */
    public void addQDEvent(String func) {
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_SET_FUNC).addEventParams(QDEventLoveCarParamConst.FUNCTION_NAME, func).postTrack();
    }

    /**
     * Shows or hides the row that holds mSbDestination10.
     */
    public void setUserPushSwitchStatus(boolean isShow) {
        if (isShow) {
            rlLink10.setVisibility(View.VISIBLE);
        } else {
            rlLink10.setVisibility(View.GONE);
        }
    }

    public void setUserPushStatus(boolean status) {
        // setCheckedNoEvent from the SwitchButton library changes the state without calling the
        // listener attached in initView, so applying status does not send an update.
        mSbDestination10.setCheckedNoEvent(status);
    }
}
