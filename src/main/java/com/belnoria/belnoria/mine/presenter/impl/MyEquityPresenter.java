/*
 * Relays equity-card counts to MyEquityView. It listens on RxBus for RefreshEquityNumEvent, which
 * MyCouponListPresenter.getRightsCardData posts after each page load, and forwards each event's
 * status and number to refreshNotusNum.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.event.RefreshEquityNumEvent;
import com.belnoria.belnoria.mine.view.impl.MyEquityView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

public class MyEquityPresenter extends ComIovPresenter<MyEquityView> {

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Each event carries one status and the size of the page just loaded for it, or 0 after a
        // failed response. refreshNotusNum receives both unchanged.
        RxBus.getInstance().toObservable(RefreshEquityNumEvent.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<RefreshEquityNumEvent>() {
                    @Override
                    public void onNext(RefreshEquityNumEvent refreshEquityNumEvent) {
                        super.onNext(refreshEquityNumEvent);
                        mBaseIovView.refreshNotusNum(refreshEquityNumEvent.getStatus(), refreshEquityNumEvent.getNum());
                    }
                });
    }
}
