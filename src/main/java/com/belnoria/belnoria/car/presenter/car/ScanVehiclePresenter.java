/*
 * Handles actions that follow a QR scan: looking up a vehicle's tag type by vin, binding a scanned
 * vehicle to the logged-in account, and confirming a head-unit login. Each method sends one
 * repository request, moves it onto the view's schedulers, hides loading when the request ends,
 * and reports the outcome back to the view. A successful bind notifies other subscribers through
 * RxBus before the view closes.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.car.bean.CarScanQrcodeBean;
import com.belnoria.belnoria.car.bean.VehicleTypeBean;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.ScanVehicleView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;

public class ScanVehiclePresenter extends ComIovPresenter<ScanVehicleView> {


    /**
     * isShowDialog chooses between presenting the tag type in a dialog and setting it silently on
     * the view; errors reach the user only when it is true.
     */
    public void getVehicleTypeInfoForVin(String vin,boolean isShowDialog) {

        VehicleRepository.getInstance()
                .getVehicleTypeInfoForVin(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<VehicleTypeBean>>() {

                    @Override
                    public void onNext(BaseResponse<VehicleTypeBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {

                            if (isShowDialog){
                                mBaseIovView.showTipDialog(mBaseResponse.getData().getTagType());
                            }else {
                                mBaseIovView.setVehicleType(mBaseResponse.getData().getTagType());
                            }

                        } else {

                            // With isShowDialog false a failed lookup is dropped without any
                            // message to the user.
                            if (isShowDialog)showErrorMsg(mBaseResponse);

                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isShowDialog)showNetError();
                    }
                });


    }

    /**
     * Binds the scanned vehicle to the logged-in account using its vin and the scanned aid.
     */
    public void bindVehicleForScan(CarScanQrcodeBean mScanQrcodeBean) {

        HashMap<String, Object> params = buildParameter(new String[]{"mobile", AccountInfoUtils.getAccountPhone()});

        params.put("vin", mScanQrcodeBean.getVin());
        // The scanned aid is sent under the key tspAccountId.
        params.put("tspAccountId", mScanQrcodeBean.getAid());

        VehicleRepository.getInstance()
                .specialCarBinding(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (isSuccess(baseResponse)) {
                            showToast("绑定成功");
                            // OnVehicleChange is posted before the view finishes, so any RxBus
                            // subscriber can refresh its vehicle data.
                            RxBus.getInstance().post(new OnVehicleChange());
                            mBaseIovView.finish();


                        } else {
                            showErrorMsg(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // hideLoadingView runs here and again in doFinally.
                        hideLoadingView();
                        showNetError();
                    }
                });

    }

    /**
     * Sends the scanned code for head-unit login and opens the result screen with a success flag.
     */
    public void onHuLogin(CarScanQrcodeBean mScanQrcodeBean) {
        VehicleRepository.getInstance()
                .onHuLogin(mScanQrcodeBean)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // A null response returns without navigating and without finishing the
                        // view.
                        if (baseResponse == null) {
                            return;
                        }
                        if (isSuccess(baseResponse)) {


                            ARouter.getInstance()
                                    .build("/vehicle/path_login_car_scan_result_activity")
                                    .withBoolean("login_car_scan_result", true)
                                    .navigation();

                        } else {
                            // On failure the error message is shown and the result screen still
                            // opens, with the flag set to false.
                            showErrorMsg(baseResponse);

                            ARouter.getInstance()
                                    .build("/vehicle/path_login_car_scan_result_activity")
                                    .withBoolean("login_car_scan_result", false)
                                    .navigation();
                        }
                        // After either outcome the scan view closes; a network error keeps it
                        // open.
                        mBaseIovView.finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });


    }

}
