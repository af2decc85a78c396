/*
 * Listens on RxBus for MyRightsCardEvent, which MyRightsCardListPresenter posts after each
 * successful list load, and forwards it on the main thread to the view's refreshNum. The
 * subscription is replaced on each onSubscription and disposed in onDestroy before the parent
 * teardown.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.event.MyRightsCardEvent;
import com.belnoria.belnoria.mine.view.impl.MyRightsCardView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MyRightsCardPresenter extends ComIovPresenter<MyRightsCardView> {

    private Disposable mSubscribe;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mSubscribe);
        // distinctUntilChanged skips an event that equals() the previous one. Whether a repeated
        // package, status and count is skipped therefore depends on MyRightsCardEvent's equals.
        mSubscribe = RxBus.getInstance().toObservable(MyRightsCardEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        mBaseIovView.refreshNum(event);
                    }
                });
    }

    @Override
    public void onDestroy() {
        RxUtils.dispose(mSubscribe);
        super.onDestroy();
    }
}
