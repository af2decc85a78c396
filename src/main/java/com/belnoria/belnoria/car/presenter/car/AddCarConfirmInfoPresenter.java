/*
 * Presenter for the car-binding confirmation screen. bindCar sends the form map to
 * VehicleRepository, hides the loading view when the call ends either way, and on success shows a
 * toast and posts OnAddVehicleEvent on RxBus. onSubscription listens on RxBus for CommonEvent and
 * closes the view when the code is BIND_CAR_END. onDestroy releases that listener.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.event.OnAddVehicleEvent;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.repo.VehicleRepository;
import com.belnoria.belnoria.car.view.car.AddCarConfirmInfoView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 用于绑定车辆确认信息页面的Presenter
 */
@Deprecated
public class AddCarConfirmInfoPresenter extends ComIovPresenter<AddCarConfirmInfoView> {

    /**
     * Holds the RxBus CommonEvent subscription. onSubscription replaces it and onDestroy disposes
     * it.
     */
    Disposable mSubscribe ;

    public void bindCar(HashMap<String, String> params) {
        VehicleRepository.getInstance().bindCar(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        ToastUtils.showShort("车辆绑定成功");
                        RxBus.getInstance().post( new OnAddVehicleEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }


    @Override
    protected void onSubscription() {
        // Disposing the old subscription first means that calling onSubscription again replaces
        // the listener instead of adding a second one.
        RxUtils.dispose(mSubscribe);
       mSubscribe  =  RxBus.getInstance().toObservable(CommonEvent.class).distinctUntilChanged().compose(applySchedulers()).subscribe(data -> {
            // Any other event code is ignored. Only BIND_CAR_END closes the screen.
            if (data.code == CarModelConst.BIND_CAR_END) {
                mBaseIovView.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mSubscribe);
    }
}
