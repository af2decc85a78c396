/*
 * Shows or hides the recorder screen's bottom buttons when a CommonEvent with the matching code
 * arrives on RxBus; the subscription lives from onSubscription until onDestroy.
 */
package com.belnoria.belnoria.car.presenter.drivingDrecorder;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.view.drivingDrecorder.DrivingDrecorderMainView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.disposables.Disposable;

public class DrivingDrecorderMainPresenter extends ComIovPresenter<DrivingDrecorderMainView> {
    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        // Dropping any earlier subscription first prevents duplicate handlers if onSubscription
        // runs again.
        RxUtils.dispose(mSubscribe);
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    if (event.code == CarModelConst.SHOW_DRIVING_DRECORDER_BOTTOM) {
                        // Events with this code must carry a Boolean in data, or the cast fails.
                        mBaseIovView.showBottomBtn((Boolean) event.data);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mSubscribe);
    }
}
