/*
 * Drives the SMS step of vehicle real-name verification and the screens that follow it. The user
 * first requests a code with getSendCode, then checkVehicleSmsCode validates it and hands off to
 * getCarBindInfo. Based on the view's type or the bound id type, getCarBindInfo routes to the
 * personal or company verification screen. A personal appeal instead goes through
 * unbindNoConnectCar, which on one specific response code calls startVerified to create a
 * verification order and open the detection screen. A bus subscription finishes the view when
 * verification ends elsewhere.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.car.bean.CarBindInfoBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.RealNameAuthSmsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RealNameAuthSmsPresenter extends ComIovPresenter<RealNameAuthSmsView> {


    /**
     * Starts a verification order for one SIM, then opens the personal detection screen, passing
     * the order id and certificate fields read from the view's car map.
     */
    public void startVerified(String iccid, int opType, boolean appeal, int rnType) {
        showLoadingView();

        HashMap params = new HashMap();
        // The request expects a list of SIM ids, so the single iccid is wrapped in a one-element
        // array.
        String[] iccidList = new String[1];
        iccidList[0] = iccid;
        params.put("iccidList", iccidList);
        // An appeal always sends opType 1 whatever the caller passed; for example appeal true with
        // opType 3 sends 1, while the detection screen below still receives the original 3.
        params.put("opType", appeal ? 1 : opType);
        params.put("rnType", rnType);

        VehicleRepository.getInstance()
                .startRealNameAuth(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Navigation only proceeds when the response succeeded and carries data,
                        // because the order id is read from that data map.
                        if (isSuccessWithDataNotNull(mBaseResponse)) {

                            HashMap carMap = mBaseIovView.getCarMap();
                            // The certificate fields travel to the next screen as one serializable
                            // map; the same idCardAddress value fills both the certificate address
                            // and the poster address.
                            HashMap certParams = new HashMap<String, Object>();
                            certParams.put("customerCertAddress", carMap.get("idCardAddress"));
                            certParams.put("customerCertDate", carMap.get("idCardExpireTime"));
                            certParams.put("customerCertNumber", carMap.get("idNum"));
                            certParams.put("customerCertType", "A");
                            certParams.put("customerName", carMap.get("idCardName"));
                            certParams.put("idCardFront", carMap.get("identityCardFront"));
                            certParams.put("idCardBack", carMap.get("identityCardBack"));
                            // The logged-in account's phone fills both the poster telephone and
                            // the current-user phone.
                            certParams.put("customerPosterTelephone", AccountInfoUtils.getAccountPhone());
                            certParams.put("customerPosterAddress", carMap.get("idCardAddress"));
                            certParams.put("vin", carMap.get("vin"));
                            certParams.put("currUserPhone", AccountInfoUtils.getAccountPhone());
                            certParams.put("isAppeal", appeal);
                            certParams.put("orderId", mBaseResponse.getData().get("orderId"));

                            // The order id is read again from the response for the screen's first
                            // extra, and the full certParams map rides along as a serializable
                            // extra.
                            ARouter.getInstance().build("/vehicle/path_personal_detection_activity")
                                    .withString(CarModelConst.INTENT_DATA, mBaseResponse.getData().get("orderId"))
                                    .withString(CarModelConst.INTENT_DATA1, (String) carMap.get("idCardName"))
                                    .withString(CarModelConst.INTENT_DATA2, (String) carMap.get("idNum"))
                                    .withInt(CarModelConst.INTENT_DATA3, 1)
                                    .withBoolean(CarModelConst.INTENT_DATA7, appeal)
                                    .withInt(CarModelConst.INTENT_DATA6, opType)
                                    .withSerializable(CarModelConst.INTENT_DATA5, certParams)
                                    .withString("intent_real_name_img",mBaseIovView.getRealNameImg())
                                    .withString("INTENT_ICC_ID", iccid)
                                    .navigation();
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
     * Sends the view's car map, with account id and phone added, to the unbind request. On one
     * specific response code it continues into startVerified with rnType 1.
     */
    public void unbindNoConnectCar(String iccid, int opType, boolean appeal) {

        HashMap carMap = mBaseIovView.getCarMap();

        // A null map skips the additions and is passed to the repository unchanged.
        if (carMap != null) {
            carMap.put("accountId", AccountInfoUtils.getAccountUid());
            carMap.put("userName", AccountInfoUtils.getAccountPhone());
        }

        VehicleRepository.getInstance()
                .unbindNoConnectCar(carMap)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Only code 209004 continues the flow; any other response, including a
                        // null one, goes to showErrorMsg.
                        if (mBaseResponse != null && mBaseResponse.getCode() == 209004) {
                            startVerified(iccid, opType, appeal, 1);
                        } else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the binding info for the vin and the account phone, then chooses the next
     * verification screen.
     */
    public void getCarBindInfo(String vin, String iccid, int opType, boolean appeal, String status) {
        VehicleRepository.getInstance()
                .getCarBindInfo(vin, AccountInfoUtils.getAccountPhone())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarBindInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarBindInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {

                            // -1 means the view has no type yet, so derive it from the bound id type
                            int type = mBaseIovView.getType();
                            // With type -1 and idType "PERSONAL", flag is 0; with type -1 and any
                            // other idType, including null, flag is 1; any other view type is used
                            // as is, so type 2 also takes the company branch below.
                            int flag = type == -1 ? (!"PERSONAL".equals(mBaseResponse.getData().getidType()) ? 1 : 0) : type;
                            if (flag == 0) {
                                // A personal appeal skips the form screen and goes through
                                // unbinding and order creation instead.
                                if (appeal) {
                                    unbindNoConnectCar(iccid, opType, appeal);

                                } else {
                                    ARouter.getInstance().build("/vehicle/path_personal_real_name_auth_activity")
                                            .withString(CarModelConst.INTENT_DATA, vin)
                                            .withInt(CarModelConst.INTENT_DATA1, opType)
                                            .withString(CarModelConst.INTENT_DATA2, iccid)
                                            .withBoolean(CarModelConst.INTENT_DATA7, appeal)
                                            .withString("type_key",status)
                                            .withString("intent_real_name_img",mBaseIovView.getRealNameImg())
                                            .navigation();
                                }

                            } else {
                                // Every non-zero flag lands here, carrying the same extras as the
                                // personal screen.
                                ARouter.getInstance().build("/vehicle/path_company_real_name_auth_activity")
                                        .withString(CarModelConst.INTENT_DATA, vin)
                                        .withInt(CarModelConst.INTENT_DATA1, opType)
                                        .withString(CarModelConst.INTENT_DATA2, iccid)
                                        .withBoolean(CarModelConst.INTENT_DATA7, appeal)
                                        .withString("type_key",status)
                                        .withString("intent_real_name_img",mBaseIovView.getRealNameImg())
                                        .navigation();

                            }


                        } else {

                            ToastUtils.showShort("车辆数据错误");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Requests an SMS code for the mobile number and, on success, tells the view so it can update
     * its send state.
     */
    public void getSendCode(String mobile) {
        VehicleRepository.getInstance()
                .sendRealNameAuthSmsCode(mobile)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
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

    /**
     * Validates the entered SMS code and, on success, chains into getCarBindInfo with the
     * remaining arguments.
     */
    public void checkVehicleSmsCode(String mobile, String mEtSecondStr, String vin, String iccid, int opType, boolean appeal, String status) {

        // No doFinally here, so on success the loading view stays up until getCarBindInfo's
        // doFinally hides it; both failure paths hide it explicitly.
        VehicleRepository.getInstance()
                .checkRealNameAuthSmsCode(buildParameter(new String[]{"mobile", mobile, "verifyCode", mEtSecondStr}))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {

                            getCarBindInfo(vin, iccid, opType, appeal, status);

                        } else {
                            hideLoadingView();
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        showToast("网络错误，请重试！");
                    }
                });
    }

    @Override
    protected void onSubscription() {
        // Any earlier bus subscription is disposed first, so repeated calls keep at most one
        // subscription live.
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    int code = event.code;
                    // Only the end-of-verification event closes the view; other codes are ignored.
                    if (code == CarModelConst.REAL_NAME_AUTH_END) {
                        mBaseIovView.finish();

                    }

                });

    }

    /**
     * Holds the RxBus subscription from onSubscription so it can be replaced there and released in
     * onDestroy.
     */
    Disposable mSubscribe;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription so a destroyed view no longer receives finish calls.
        RxUtils.dispose(mSubscribe);
    }
}
