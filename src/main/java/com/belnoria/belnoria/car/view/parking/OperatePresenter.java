/*
 * Presenter for OperateParkView that forwards RxBus events to the view while it is subscribed and
 * stops listening on destroy. CommonEvent drives error dialogs and a general forward to accept,
 * and ParkEvent drives page updates.
 */
package com.belnoria.belnoria.car.view.parking;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.ParkEvent;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.disposables.Disposable;

public class OperatePresenter extends ComIovPresenter<OperateParkView> {

    Disposable clickSubscribe;
    Disposable mSubscribe;
    Disposable heartSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing before reassigning keeps a repeated onSubscription from leaving an older
        // subscription live next to the new one.
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged drops an event that equals, by equals, the one just before it. Only
        // the two codes below show a dialog; any other code is ignored here.
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    if (event.code == CarModelConst.BLUETOOTH_DISCONNECT || event.code == CarModelConst.PARKING_INTERRUPT) {
                        if (event.code == CarModelConst.BLUETOOTH_DISCONNECT) {
                            mBaseIovView.showErrorDialog("蓝牙已断开，请接管车辆");
                        } else if (event.code == CarModelConst.PARKING_INTERRUPT) {
                            mBaseIovView.showErrorDialog("连接不畅，泊车中断");
                        }
                    }
                });
        RxUtils.dispose(heartSubscribe);
        heartSubscribe = RxBus.getInstance().toObservable(ParkEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> {
                    // ParkEvents with null receiveData are skipped and never reach setPageUpdate.
                    if (event.receiveData != null) {
                        mBaseIovView.setPageUpdate(event.receiveData);
                    }
                });
        RxUtils.dispose(clickSubscribe);
        // A second CommonEvent subscription forwards every event to accept, including the two
        // codes already shown as dialogs above.
        clickSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
                .distinctUntilChanged()
                .compose(applySchedulers())
                .subscribe(event -> mBaseIovView.accept(event));
    }

    @Override
    public void onDestroy() {
        RxUtils.dispose(mSubscribe);
        RxUtils.dispose(heartSubscribe);
        RxUtils.dispose(clickSubscribe);
        // The subscriptions are disposed first so no further event reaches the view during
        // teardown; stopHeart then gets a reason text naming this call.
        mBaseIovView.stopHeart("调用onDestroy方法");
        super.onDestroy();
    }

}
