/*
 * Drives the vehicle settings screen: each public method makes one VehicleRepository call, applies
 * the result to SettingView and, for writes, records an analytics event. The reads (emergency
 * contact, destination reminder status, push switch and subscription status) pass data to the view
 * only after a successful response. The writes (Bluetooth key reset, destination reminder,
 * door-and-window push subscription) show a toast, and the two switch-style writes set the view's
 * switch back to the opposite of the requested state on a failed server response. Push state is
 * cached in TXSharedPreferences under keys built from the strain name or VIN, so
 * getUserPushSwitchStatus can show the last known state before its own network call returns and
 * then refresh it.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.OwnerContactsBean;
import com.belnoria.belnoria.car.bean.UserPushStatusSubscribeBean;
import com.belnoria.belnoria.car.bean.VehicleOwnerBean;
import com.belnoria.belnoria.car.bean.VehicleStatusBean;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.SettingView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.iov.util.storage.TXSharedPreferencesUtils;

import java.util.HashMap;

/**
 * Description:设置Pre
 */

public class SettingPresenter extends ComIovPresenter<SettingView> {
    /**
     * The request map carries the VIN, the account id and the cached BLE device id. The result
     * only produces a toast and an analytics event; no view state is changed.
     */
    public void resetBluetoothKey() {
        HashMap map = new HashMap<>();
        map.put("vin", VehicleUtil.getInstance().getVin());
        map.put("accountId",VehicleUtil.getInstance().getAccountId());
        map.put("deviceId", BluetoothCacheUtil.getInstance().getBleDeviceId());
        VehicleRepository.getInstance().resetBluetoothKey(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("重置蓝牙成功");
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_RESETBLUE_RSLT)
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "成功")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO, "重置蓝牙成功")
                            .postTrack();
                        } else {
                            showErrorMsg(mBaseResponse);
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_RESETBLUE_RSLT)
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO, mBaseResponse.getMsg())
                            .postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_RESETBLUE_RSLT)
                                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, "失败")
                                .addEventParams(QDEventLoveCarParamConst.RET_INFO, e.getMessage())
                                .postTrack();
                    }
                });
    }

    /**
     * Owner info is looked up by VIN. There is no onError override here, so a failed request
     * changes nothing in the view beyond hiding the loading indicator.
     */
    public void getEmergencyContact() {
        VehicleRepository.getInstance().getVehicleOwnerInfo(VehicleUtil.getInstance().getVin())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VehicleOwnerBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleOwnerBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // analysisData runs only when the response passes
                        // isSuccessWithDataNotNull, so its own null check guards only direct
                        // calls.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            analysisData(mBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Scans the owner contacts in list order and hands the view the mobile phone of the first
     * entry whose contact type is EMERGENCY_CONTACT. The return stops at that first match, so
     * later emergency entries are ignored; with a null or empty list, or no match, the view is
     * never called.
     */
    private void analysisData(VehicleOwnerBean mOwnerBean) {
        if (mOwnerBean == null) return;
        if (mOwnerBean.getOwnerContacts() != null && !mOwnerBean.getOwnerContacts().isEmpty()) {
            for (OwnerContactsBean mOwnerContactsBean : mOwnerBean.getOwnerContacts()) {
                // TextUtils.equals accepts a null contact type, which simply does not match.
                if (TextUtils.equals("EMERGENCY_CONTACT", mOwnerContactsBean.getContactType())) {
                    mBaseIovView.setEmergencyContact(mOwnerContactsBean.getMobilePhone());
                    return;
                }
            }
        }
    }


    /**
     * 获取车机目的地提醒状态
     */
    public void getReminderDestinationStatus() {
        // The reminder status is looked up by account id, not by VIN.
        VehicleRepository.getInstance().getReminderDestinationStatus(VehicleUtil.getInstance().getAccountId())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VehicleStatusBean>>() {
                    @Override
                    public void onNext(BaseResponse<VehicleStatusBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // A success with null data shows the reminder as off, because the flag
                            // is true only when data exists and isResult returns true.
                            mBaseIovView.setReminderDestinationStatus(mBaseResponse.getData() != null && mBaseResponse.getData().isResult());
                        } else {
                            showLoadingView();
                        }
                    }
                });
    }

    public void setReminderDestination(final boolean isCheck) {
        // buildParameter receives alternating names and values: accountId, userName carrying the
        // account phone, and enable carrying the requested switch state.
        VehicleRepository.getInstance().setReminderDestination(buildParameter("accountId", VehicleUtil.getInstance().getAccountId(), "userName", AccountInfoUtils.getAccountPhone(), "enable", isCheck))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("设置成功");
                            addQDEvent("车机目的地提醒", "成功", isCheck);
                        } else {
                            showErrorMsg(mBaseResponse);
                            // The switch is reset to !isCheck, the state before the requested
                            // change, while the analytics event still records the requested state
                            // through isCheck.
                            mBaseIovView.setReminderDestinationStatus(!isCheck);
                            addQDEvent("车机目的地提醒", "失败", isCheck);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                        addQDEvent("车机目的地提醒", "失败", isCheck);
                    }
                });
    }

    /**
     * 获取开关状态
     * @param vin
     */
    public void getUserPushStatus(final String vin) {
        // The subscription status is looked up by VIN, the same VIN that keys its cached value
        // below.
        VehicleRepository.getInstance().getUserPushStatus(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<UserPushStatusSubscribeBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserPushStatusSubscribeBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            //是否已订阅
                            boolean switchStatus = mBaseResponse.getData() != null ? "1".equals(mBaseResponse.getData().getSubscribe()) : false;
                            mBaseIovView.setUserPushStatus(switchStatus);
                            // The result is cached under getUserPushStatus_ plus the VIN, which
                            // getUserPushSwitchStatus reads to show a value before its network
                            // call returns.
                            TXSharedPreferencesUtils.setBoolean("getUserPushStatus_" + vin, switchStatus);
                        }
                    }
                });
    }

    /**
     * 获取门窗未关是否展示
     * @param vin
     */
    public void getUserPushSwitchStatus(final String strainName,final String vin) {

        // When the cached flag from an earlier successful call for this strain name is true, the
        // switch row and the cached subscription state for this VIN are shown at once; the network
        // call below then refreshes both.
        if (TXSharedPreferencesUtils.getBoolean("getUserPushSwitchStatus_" + strainName)) {
            mBaseIovView.setUserPushSwitchStatus(true);
            boolean pushSwitchStatus = TXSharedPreferencesUtils.getBoolean("getUserPushStatus_" + vin);
            mBaseIovView.setUserPushStatus(pushSwitchStatus);
        }

        VehicleRepository.getInstance().getUserPushSwitchStatus( strainName)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onNext(BaseResponse<Boolean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // Null data counts as no switch, and the Boolean is unboxed only after
                            // that null check.
                            boolean hasSwitch = mBaseResponse.getData() != null && mBaseResponse.getData();
                            mBaseIovView.setUserPushSwitchStatus(hasSwitch);
                            // The subscription status is fetched only when the switch applies to
                            // this strain, and that call also refreshes its cached value.
                            if(hasSwitch) {
                                getUserPushStatus(vin);
                            }
                            // The flag is cached whether it is true or false, so a strain that
                            // loses the switch stops showing it immediately on the next call.
                            TXSharedPreferencesUtils.setBoolean("getUserPushSwitchStatus_" + strainName, hasSwitch);
                        }
                    }
                });
    }


    public void setUserPushDestination(final String vin, final boolean isCheck) {
        // subscribe is sent as the string 1 or 0, the same encoding that getUserPushStatus reads
        // back.
        VehicleRepository.getInstance().setUserPushDestination(buildParameter("accountId", VehicleUtil.getInstance().getAccountId(),"phone", AccountInfoUtils.getAccountPhone(), "vin",vin,"subscribe",isCheck ? "1" : "0"))
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<BaseResponse>>() {
                    @Override
                    public void onNext(BaseResponse<BaseResponse> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            if(isSuccess(mBaseResponse.getData())){
                                showToast("设置成功");
                                addQDEvent("门窗未关提醒", "成功", isCheck);
                                // The cache takes the requested state on success and its opposite
                                // on either failed-response path, so it matches the switch shown
                                // in the view.
                                TXSharedPreferencesUtils.setBoolean("getUserPushStatus_" + vin, isCheck);
                            }else {
                                showErrorMsg(mBaseResponse.getData());
                                mBaseIovView.setUserPushStatus(!isCheck);
                                addQDEvent("门窗未关提醒", "失败", isCheck);
                                TXSharedPreferencesUtils.setBoolean("getUserPushStatus_" + vin, !isCheck);
                            }
                        } else {
                            showErrorMsg(mBaseResponse);
                            mBaseIovView.setUserPushStatus(!isCheck);
                            addQDEvent("门窗未关提醒", "失败", isCheck);
                            TXSharedPreferencesUtils.setBoolean("getUserPushStatus_" + vin, !isCheck);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                        // A transport error resets the switch but leaves the cached value
                        // unchanged.
                        mBaseIovView.setUserPushStatus(!isCheck);
                        addQDEvent("门窗未关提醒", "失败", isCheck);
                    }
                });
    }

    /**
     * Records one settings event shared by both reminder features: param_value names the feature,
     * submitResult is the outcome text, and RET_INFO records whether the user asked to turn the
     * feature on (打开) or off (关闭), not the server's message.
     */
    public void addQDEvent(String param_value, String submitResult, boolean isOnCheck) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(QDEventLoveCarParamConst.FUNCTION_NAME, param_value);
        map.put(QDEventLoveCarParamConst.SUBMIT_RESULT, submitResult);
        map.put(QDEventLoveCarParamConst.RET_INFO, isOnCheck ? "打开" : "关闭");
        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_DSTN_SET_FUNC)
                .addEventParams(map)
                .postTrack();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
