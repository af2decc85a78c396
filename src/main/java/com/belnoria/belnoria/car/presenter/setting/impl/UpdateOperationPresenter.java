/*
 * Changes the operation PIN through two chained network calls. updatePin first checks the original
 * PIN against the account phone, and only when that check succeeds does it call setPinCode with
 * the new PIN. setPinCode submits the new PIN, stores it in PinUtil on success and notifies the
 * view through onSuccess. The loading indicator is hidden by hand on the check step's failure
 * paths and by doFinally on the set step, so on the success path it stays up across both calls.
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
import com.belnoria.belnoria.car.view.setting.impl.UpdateOperationCodeView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

/**
 * Description: 修改口令pre
 */

public class UpdateOperationPresenter extends ComIovPresenter<UpdateOperationCodeView> {

    /**
     * 校验原始密码
     *
     * @param mOriginalPinStr 原始pin
     * @param mFirstPinStr    设置的最新密码
     */
    public void updatePin(final String mOriginalPinStr, final String mFirstPinStr) {
        // This chain has no doFinally, which keeps the loading view visible between the check and
        // the set call; each failure branch below hides it instead.
        VehicleRepository.getInstance().checkPin(mOriginalPinStr, VehicleUtil.getInstance().getAccountPhone())
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // The success event is posted right after setPinCode starts, so it
                            // reflects only the passed check, not whether saving the new PIN
                            // succeeds.
                            setPinCode(mFirstPinStr);
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_OPRVS_RSLT)
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT,"成功")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO,"修改成功")
                            .postTrack();
                        } else {
                            hideLoadingView();
                            showErrorMsg(mBaseResponse);
                            QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_OPRVS_RSLT)
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT,"失败")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO,mBaseResponse.getMsg())
                            .postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        showToast("网络错误，请重试！");
                        QDAnalyticsUtils.build(QDEventLoveCarConst.APP_FXAP_MYCAR_OPRVS_RSLT)
                            .addEventParams(QDEventLoveCarParamConst.SUBMIT_RESULT,"失败")
                            .addEventParams(QDEventLoveCarParamConst.RET_INFO,e.getMessage())
                            .postTrack();
                    }
                });
    }

    /**
     * 设置PinCode
     */
    private void setPinCode(final String mFirstPinStr) {
        // Both pin fields carry the new PIN, and the account and vehicle come from the current
        // session, as in the first-time set flow.
        PinSetRequest request = new PinSetRequest();
        request.setPin(mFirstPinStr);
        request.setAgainPin(mFirstPinStr);
        request.setUsername(AccountInfoUtils.getAccountPhone());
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
                            // The new PIN is stored locally only after the server accepts it, and
                            // the temporary PIN is cleared before the view is notified.
                            PinUtil.getInstance().setRightPin(mFirstPinStr);
                            PinUtil.getInstance().clearTempPin();
                            mBaseIovView.onSuccess();
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport error here shows the generic network error instead of a
                        // toast, and no analytics event is posted for this step.
                        showNetError();
                    }
                });
    }
}
