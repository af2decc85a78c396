/*
 * Submits a new operation PIN for the current account and vehicle, then reports the outcome to the
 * view and to analytics. setPinCode builds a request from the entered PIN, the account phone, the
 * account id and the vehicle id, and sends it through VehicleRepository. On a successful response
 * it stores the PIN in PinUtil, clears the temporary PIN and closes the screen. Every outcome
 * (success, server failure or transport error) goes through postTrack, and isRest chooses between
 * the reset event and the first-time set event.
 */
package com.belnoria.belnoria.car.presenter.setting.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventLoveCarConst;
import com.belnoria.belnoria.base.constant.QDEventLoveCarParamConst;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.PinUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.PinSetRequest;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.setting.impl.SettingOperationCodeView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class SettingOperationPresenter extends ComIovPresenter<SettingOperationCodeView> {

    /**
     * 设置PinCode
     * isRest 是否是重置
     */
    public void setPinCode(final String mFirstPinStr, final boolean isRest) {
        // Both pin and againPin get the same string, so this request itself can never carry a
        // mismatch between two entries.
        PinSetRequest request = new PinSetRequest();
        request.setPin(mFirstPinStr);
        request.setAgainPin(mFirstPinStr);
        request.setUsername(AccountInfoUtils.getAccountPhone());
        // Concatenating with an empty string turns the account id into its string form whatever
        // its numeric type.
        request.setAid("" + VehicleUtil.getInstance().getAccountId());
        request.setVehicleId(VehicleUtil.getInstance().getVehicleId());

        VehicleRepository.getInstance().setPinCode(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            showToast("设置成功");
                            // The local PIN is replaced only after the server accepts it, and only
                            // then is the temporary PIN cleared.
                            PinUtil.getInstance().setRightPin(mFirstPinStr);
                            PinUtil.getInstance().clearTempPin();
                            // isRest picks the reset result event when true and the set result
                            // event when false; the same choice repeats in both failure paths.
                            postTrack(isRest ? QDEventLoveCarConst.APP_FXAP_MYCAR_OPRST_RSLT: QDEventLoveCarConst.APP_FXAP_MYCAR_OPSET_RSLT, true,"设置成功");
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(mBaseResponse);
                            postTrack(isRest ? QDEventLoveCarConst.APP_FXAP_MYCAR_OPRST_RSLT: QDEventLoveCarConst.APP_FXAP_MYCAR_OPSET_RSLT, false,mBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                        postTrack(isRest ? QDEventLoveCarConst.APP_FXAP_MYCAR_OPRST_RSLT: QDEventLoveCarConst.APP_FXAP_MYCAR_OPSET_RSLT, false,e.getMessage());
                    }
                });
    }

    /**
     * Posts one analytics event named by from, with the result recorded as 成功 or 失败 according to
     * isSuccess; msg becomes the return info and may be a fixed text, the server message or an
     * exception message.
     */
    public void postTrack(String from, boolean isSuccess, String msg) {
        QDAnalyticsUtils.build(from)
                .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT, isSuccess ? "成功": "失败")
                .addEventParams(QDEventLoveCarParamConst.RET_INFO, msg)
                .postTrack();
    }
}
