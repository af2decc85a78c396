/*
 * Drives SMS-checked unbinding of a vehicle owner. It sends an UNBIND_OWNER code to a phone,
 * checks the code the user enters, and then either unbinds directly or routes to a confirmation
 * screen. The Bluetooth version cached at construction decides whether a successful unbind also
 * deletes the digital key for the current VIN. checkVehicleSmsCode leaves the loading view up when
 * it hands off to unbindNoConnectCar, whose doFinally hides it. On every other path it hides the
 * loading view itself.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.BluetoothDigitalUtil;
import com.belnoria.belnoria.car.view.car.CarUnbindSmsCodeView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class CarUnbindSmsCodePresenter extends ComIovPresenter<CarUnbindSmsCodeView>{
    /**
     * Read once when the presenter is built; a later change to the cached version is not seen by
     * this instance.
     */
    String bluetoothVersion;
    /**
     * True only for an exact "2.5" match: "2.50" or null gives false.
     */
    boolean isVersion2_5;

    public CarUnbindSmsCodePresenter(){
        bluetoothVersion = BluetoothCacheUtil.getInstance().getBluetoothVersionForNow();
        isVersion2_5 = TextUtils.equals(bluetoothVersion, "2.5");
    }
    /**
     * from selects the follow-up step: 0 unbinds at once using params as the request body, and any
     * other value opens the confirmation screen with params.get("vin").
     */
    public void checkVehicleSmsCode(String phone,String code,int from, HashMap<String,String> params) {
        // The code is checked against the same UNBIND_OWNER event that getSendCode requested it
        // for.
        VehicleRepository.getInstance().checkVehicleSmsCode(
                buildParameter("mobile",phone,"smsEvent","UNBIND_OWNER","code",code))
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)){
                            if (from==0){
                                // hideLoadingView is not called on this path, because
                                // unbindNoConnectCar's doFinally hides the loading view when the
                                // unbind finishes.
                                unbindNoConnectCar(params);
                            }else {
                                hideLoadingView();
                                // The vin from params and the fixed int 2 are passed as extras
                                // under CarModelConst.INTENT_DATA and INTENT_DATA1.
                                ARouter.getInstance().build("/vehicle/path_real_name_auth_confirm_car_activity")
                                        .withString(CarModelConst.INTENT_DATA,params.get("vin"))
                                        .withInt(CarModelConst.INTENT_DATA1,2)
                                        .navigation();
                            }
                        }else {
                            showErrorMsg(mBaseResponse);
                            hideLoadingView();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试！");
                        hideLoadingView();
                    }
                });
    }




    public void getSendCode(String phoneNum) {
        // doFinally hides the loading view after success, rejection or a transport error alike.
        VehicleRepository.getInstance().sendVehicleSmsCode(buildParameter("mobile",phoneNum,"smsEvent","UNBIND_OWNER"))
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

    //解绑车辆
    public void unbindNoConnectCar(HashMap<String, String> params) {
        // params is sent unchanged as the unbind request.
        VehicleRepository.getInstance().unbindNoConnectCar(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            // The key is deleted only for Bluetooth version 2.5, and it is looked
                            // up by VehicleUtil's current VIN, not by anything in params.
                            if (isVersion2_5) {
                                BluetoothDigitalUtil.getInstance().deleteVehicleKey(VehicleUtil.getInstance().getVin());
                            }
                            // RESULT_OK is set before finish so the calling screen receives it
                            // when this one closes.
                            mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                            mBaseIovView.finish();
                        }
                        showErrorMsg(mBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a transport error the raw exception message is shown as a short
                        // toast.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
