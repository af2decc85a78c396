/*
 * Handles the SMS step of unbinding a vehicle: it asks the server to send a code and then checks
 * the code the user enters. On a successful check it may delete the local vehicle key, posts
 * OnVehicleChange and an UNBIND_CAR_END CommonEvent, and finishes the screen.
 */
package com.belnoria.belnoria.car.presenter.car;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.util.BluetoothDigitalUtil;
import com.belnoria.belnoria.car.view.car.UnbindNoNetCarSmsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class UnbindNoNetCarSmsPresenter extends ComIovPresenter<UnbindNoNetCarSmsView> {
    /**
     * Read once when the presenter is constructed, so a Bluetooth version change afterwards is not
     * seen by this instance.
     */
    String bluetoothVersion = BluetoothCacheUtil.getInstance().getBluetoothVersionForNow();
    boolean isVersion2_5 = TextUtils.equals(bluetoothVersion, "2.5");

    /**
     * 发送解绑车辆短信验证码
     */
    public void getSendCode(String userName) {
        // Does not show loading itself, only hides it when the call ends; the view is told of
        // success through setSendCodeSuccess, and a failed response goes to showErrorMsg.
        VehicleRepository.getInstance()
                .sendUnbindVehicleSmsCode(userName)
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
                        // Request errors of any kind show the same retry toast.
                        showToast("网络错误，请重试！");
                    }
                });
    }

    /**
     * 校验解绑车辆短信验证码
     *
     * @param map
     */
    public void checkUnbindVehicleSmsCode(HashMap<String, Object> map) {
        // The map is forwarded to the repository as built by the caller.
        showLoadingView();
        VehicleRepository.getInstance()
                .checkUnbindVehicleSmsCode(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccess(mBaseResponse)) {
                            if(isVersion2_5) BluetoothDigitalUtil.getInstance().deleteVehicleKey(VehicleUtil.getInstance().getVin()); //若是2.5版本，删除车辆钥匙
                            // The vehicle-change event goes out first, then UNBIND_CAR_END, which
                            // closes the document screen of UnbindNoNetCarPresenter, and only then
                            // does this screen finish.
                            RxBus.getInstance().post(new OnVehicleChange());
                            RxBus.getInstance().post(new CommonEvent(CarModelConst.UNBIND_CAR_END));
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
