/*
 * Presenter that listens on RxBus for CommonEvent and ParkEvent and forwards them to its
 * SystemPrepareView on the main thread. onSubscription disposes any earlier subscriptions before
 * creating new ones, and onDestroy disposes both before calling super.
 */
package com.belnoria.belnoria.car.view.parking;

import android.util.Log;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.ParkEvent;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SystemPresenter  extends ComIovPresenter<SystemPrepareView> {
    Disposable mSubscribe;
    Disposable heartSubscribe;
    /**
     * Cleared after the first successful update and never reset, so a later subscription in the
     * same presenter reports failure even when data arrives.
     */
    private boolean firstSatatus = true;

  @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged skips an event equal to the one just before it, so a repeated code
        // 9001 closes the dialog only once until a different event arrives.
        mSubscribe = RxBus.getInstance().toObservable(CommonEvent.class)
               .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonEvent -> {
                    if (commonEvent.code == 9001) {
                        mBaseIovView.exitParkingDialog();
                    }
                });
        RxUtils.dispose(heartSubscribe);
        // take(1) handles only the first ParkEvent and then completes, so later heartbeat results
        // are ignored until onSubscription runs again.
        heartSubscribe = RxBus.getInstance().toObservable(ParkEvent.class)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(parkEvent -> {
                    Log.w("SystemPresenter", "onSubscription: " + parkEvent.command + "--" + parkEvent.receiveData);
                    if (parkEvent.receiveData != null && firstSatatus){
                        mBaseIovView.updateUI(parkEvent.receiveData );
                        firstSatatus = false;
                    }else {
                        mBaseIovView.onDataCallBackFail();
                    }
                });
    }
    /**
     * 结束心跳
     */
    public void unSubscribeHeart() {
        if (heartSubscribe != null && !heartSubscribe.isDisposed()){
            heartSubscribe.dispose();
        }
    }
    /**
     * 销毁订阅
     */
    @Override
    public  void onDestroy() {
        if ( mSubscribe != null && ! mSubscribe.isDisposed()) {
            mSubscribe.dispose();
        }
        unSubscribeHeart();
        super.onDestroy();
    }

}
