/*
 * Turns PIN checking off after the user confirms the account phone by SMS. getSendCode requests a
 * RESET_PIN code. checkVehicleSmsCode verifies the typed code and, on success, calls setUserConfig
 * to write PIN_SWITCH with status "0" for the current vin. When that write succeeds, the activity
 * result is set to RESULT_OK with a pin_switch extra of "0" and the screen finishes, so the
 * calling activity receives the new switch value. Each request hides the loading view in
 * doFinally.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import android.app.Activity;
import android.content.Intent;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.OperationCodeCloseView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class PinCodeClosePresenter extends ComIovPresenter<OperationCodeCloseView> {

    public void getSendCode(String accountPhone) {
        // The send and check requests are built the same way as in the forget-PIN flow, with
        // mobile and smsEvent RESET_PIN.
        VehicleRepository.getInstance().sendVehicleSmsCode(buildParameter("mobile", accountPhone, "smsEvent", "RESET_PIN"))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("发送成功");
                            mBaseIovView.setSendCodeSuccess();
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    public void checkVehicleSmsCode(String accountPhone, String mEtSecondStr) {
        VehicleRepository.getInstance().checkVehicleSmsCode(buildParameter("mobile", accountPhone, "smsEvent", "RESET_PIN", "code", mEtSecondStr))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // The account phone is used as userName and configValue is null.
                            // setUserConfig therefore sends a null configValue rather than a JSON
                            // string.
                            setUserConfig(accountPhone, VehicleUtil.getInstance().getVin(), "PIN_SWITCH", "0", null);
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * 设置用户配置
     */
    public void setUserConfig(String userName, String vin, String confitType, String status, HashMap<String, Object> configValue) {
        // When configValue is given it is serialised to a JSON string by Gson, and null is sent as
        // null. The confitType parameter fills the configType key.
        VehicleRepository.getInstance().setUserConfig(buildParameter(
                "userName", userName, "vin", vin, "configType", confitType
                , "status", status, "configValue", (configValue != null ? GsonHelper.getGson().toJson(configValue) : null)))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("设置成功");
                            // The extra is fixed at "0" whatever status was passed in. It is set
                            // before finish, so it reaches the activity that started this one.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("pin_switch", "0"));
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport errors here use showNetError, while the SMS calls above show a
                        // retry toast.
                        showNetError();
                    }
                });
    }
}
