/*
 * Presenter for the purchase screen with no requests of its own. On subscription it listens on
 * RxBus for BuyCarPaySuccess and finishes the bound view, and getDisposeTransformer ends that
 * listener with the presenter.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.event.BuyCarPaySuccess;
import com.belnoria.belnoria.car.view.impl.BuyCarPurchaseView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class BuyCarPurchasePresenter extends ComIovPresenter<BuyCarPurchaseView> {

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxBus.getInstance().toObservable(BuyCarPaySuccess.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<BuyCarPaySuccess>() {
                    @Override
                    public void onNext(BuyCarPaySuccess setAddressSuccessEvent) {
                        super.onNext(setAddressSuccessEvent);
                        mBaseIovView.finish();
                    }
                });
    }
}
