/*
 * Presenter behind a vehicle details screen: each public method asks the VehicleRepository
 * singleton for one request, runs it through applySchedulers(), hides the loading view when the
 * stream ends, then shows a toast or error or routes with ARouter to a real-name-auth or unbind
 * screen. Separately, onSubscription listens on RxBus for vehicle-change events and finishes the
 * view when one arrives. That listener is kept in mSubscribe, replaced on each onSubscription and
 * disposed in onDestroy, so it lives only as long as the presenter.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.CarBindInfoBean;
import com.belnoria.belnoria.car.bean.NetCarIsBean;
import com.belnoria.belnoria.car.bean.RealNameAuthCarInfoBean;
import com.belnoria.belnoria.car.bean.UpdateCarBaseRequest;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.CarDetailsView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CarDetailsPresenter extends ComIovPresenter<CarDetailsView> {

    /**
     * Handle of the RxBus vehicle-change listener; null until onSubscription runs, then reset on
     * every call to it.
     */
    private Disposable mSubscribe;

    /**
     * 修改车辆基本信息
     *
     * @param mUpdateRequest
     */
    public void updateCarBaseInfo(UpdateCarBaseRequest mUpdateRequest) {
        // The request is passed to the repository as given. doFinally hides the loading view on
        // completion, error or disposal, but this method never shows it itself.
        VehicleRepository.getInstance().updateCarBaseInfo(mUpdateRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse mBaseResponse) {
                        super.onNext(mBaseResponse);
                        // Only the response status is checked here, since no data from the reply
                        // is used.
                        if (isSuccess(mBaseResponse)){
                            showToast("保存成功");
                        }else {
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络错误，请重试");
                    }
                });
    }

    /**
     * iccid is not sent to the server; the lookup uses the VIN and the account phone from
     * VehicleUtil, and iccid is only forwarded as a route extra.
     */
    public void getCarBindInfo(String vin, String iccid) {
        VehicleRepository.getInstance().getCarBindInfo(vin, VehicleUtil.getInstance().getAccountPhone())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<CarBindInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<CarBindInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // The literal goes first so a null idType falls to the company branch
                            // instead of throwing; any value other than "PERSONAL" also takes that
                            // branch.
                            if ("PERSONAL".equals(mBaseResponse.getData().getidType())) {
                                // Both branches pass the same three extras (VIN, the int 1,
                                // iccid); only the route path differs.
                                ARouter.getInstance()
                                        .build("/vehicle/path_personal_real_name_auth_activity")
                                        .withString(CarModelConst.INTENT_DATA, vin)
                                        .withInt(CarModelConst.INTENT_DATA1, 1)
                                        .withString(CarModelConst.INTENT_DATA2, iccid)
                                        .navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/vehicle/path_company_real_name_auth_activity")
                                        .withString(CarModelConst.INTENT_DATA, vin)
                                        .withInt(CarModelConst.INTENT_DATA1, 1)
                                        .withString(CarModelConst.INTENT_DATA2, iccid)
                                        .navigation();
                            }
                        } else {
                            // Reached when the status fails or the data is null, so no route is
                            // opened.
                            ToastUtils.showShort("车辆数据错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport or parsing failure shows the exception's own message rather
                        // than a fixed text.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * 已弃用
     *
     * @param vin
     */
    @Deprecated
    public void isConnectCar(String vin) {
        // Unlike the two methods above, this one shows the loading view itself; doFinally hides it
        // again on every outcome.
        showLoadingView();
        VehicleRepository.getInstance().isConnectCar(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<NetCarIsBean>>() {
                    @Override
                    public void onNext(BaseResponse<NetCarIsBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // Cars with telematics only get a toast; cars without it open the
                            // offline-car unbind screen with the VIN.
                            if (mBaseResponse.getData().isEquippedWithTelematics()) {
                                ToastUtils.showShort("网联车");
                            } else {
                                ARouter.getInstance().build("/vehicle/path_unbind_no_net_car_activity")
                                        .withString(CarModelConst.INTENT_DATA, vin)
                                        .navigation();
                            }
                        } else {
                            ToastUtils.showShort("网络错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    public void unBindForSpecCar(String vin) {
        showLoadingView();
        // Fetches the real-name auth record for the VIN so the unbind screen can be given its user
        // relation id instead of the VIN.
        VehicleRepository.getInstance().getFindAuthCarDetails(vin)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<RealNameAuthCarInfoBean>>() {

                    @Override
                    public void onNext(BaseResponse<RealNameAuthCarInfoBean> mBaseResponse) {
                        super.onNext(mBaseResponse);
                        if (isSuccessWithDataNotNull(mBaseResponse)) {
                            // is_special_car set to true tells the SMS unbind screen which flow
                            // started it.
                            ARouter.getInstance()
                                    .build("/vehicle/path_unbind_no_net_car_sms_activity")
                                    .withString(CarModelConst.INTENT_DATA, mBaseResponse.getData().getUserRelId())
                                    .withBoolean("is_special_car", true)
                                    .navigation();
                        } else {
                            // Covers both a failed status and a successful reply with no data.
                            showErrorMsg(mBaseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    /**
     * 车辆切换时关闭当前页面
     */
    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Dispose any earlier listener first, so repeated calls leave only one active subscription
        // instead of several that would each call finish.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event that equals the one just before it, so a repeated
        // identical event triggers finish only once.
        mSubscribe = RxBus.getInstance().toObservable(OnVehicleChange.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(new Consumer<OnVehicleChange>() {
                    @Override
                    public void accept(OnVehicleChange event) {
                        // Any vehicle switch closes this screen, since its details belong to the
                        // previous vehicle.
                        mBaseIovView.finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Disposed before the base teardown so no late vehicle-change event can reach mBaseIovView
        // during or after it.
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }
}
