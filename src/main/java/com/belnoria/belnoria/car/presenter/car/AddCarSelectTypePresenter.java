/*
 * Closes the vehicle-type selection screen when BIND_CAR_END arrives on RxBus, the event
 * AddCarPresenter posts when binding ends. onSubscription replaces the subscription, and onDestroy
 * disposes it.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.view.car.AddCarSelectTypeView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.disposables.Disposable;

public class AddCarSelectTypePresenter extends ComIovPresenter<AddCarSelectTypeView> {
    Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(commonEvent -> {
                    if (commonEvent.code == CarModelConst.BIND_CAR_END) {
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
