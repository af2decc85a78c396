/*
 * Keeps MyCardView's per-status coupon numbers current. It listens on RxBus for
 * RefreshCouponNumEvent, which MyCouponListPresenter posts after each coupon page load, and passes
 * each event's status and number to refreshNotusNum.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.event.RefreshCouponNumEvent;
import com.belnoria.belnoria.mine.view.impl.MyCardView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class MyCardPresenter extends ComIovPresenter<MyCardView> {
    @Override
    protected void onSubscription() {
        super.onSubscription();
        // The bus subscription is made in onSubscription, after the base setup, and passes through
        // getDisposeTransformer before subscribing.
        RxBus.getInstance().toObservable(RefreshCouponNumEvent.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<RefreshCouponNumEvent>() {
                    @Override
                    public void onNext(RefreshCouponNumEvent refreshCouponNumEvent) {
                        super.onNext(refreshCouponNumEvent);
                        mBaseIovView.refreshNotusNum(refreshCouponNumEvent.getStatus(), refreshCouponNumEvent.getNum());
                    }
                });
    }
}
