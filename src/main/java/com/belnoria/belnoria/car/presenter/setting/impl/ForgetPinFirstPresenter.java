/*
 * Drives the first step of resetting the PIN by SMS. getSendCode asks the server to send a code to
 * the account phone, and checkVehicleSmsCode submits the code the user typed. Both requests carry
 * smsEvent RESET_PIN. A correct code opens the second reset screen through ARouter and closes this
 * one. Each request hides the loading view in doFinally.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.ForgetOperationCodeFirstView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class ForgetPinFirstPresenter extends ComIovPresenter<ForgetOperationCodeFirstView> {

    public void getSendCode(String accountPhone) {
        VehicleRepository.getInstance().sendVehicleSmsCode(buildParameter("mobile", accountPhone, "smsEvent", "RESET_PIN"))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("发送成功");
                            // setSendCodeSuccess is reached only when the server reports success.
                            // A refused send shows the server message, and a transport error shows
                            // a retry toast.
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
        // The phone and smsEvent must match the values used by getSendCode, and the code key
        // carries the user's input.
        VehicleRepository.getInstance().checkVehicleSmsCode(buildParameter("mobile", accountPhone, "smsEvent", "RESET_PIN", "code", mEtSecondStr))
                .compose(applySchedulers()).doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // The route string must match the path under which the second screen
                            // is registered with ARouter. Navigation is issued before finish, so
                            // the next screen is launched while this one still exists.
                            ARouter.getInstance().build("/vehicle/path_forget_operation_code_second_activity").navigation();
                            mBaseIovView.finish();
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

}
