/*
 * Asks the view to reload whenever a follow or blacklist event is posted on the app-wide RxBus.
 * The subscription is made in onSubscription and released in onDestroy.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.OnBlacklistEvent;
import com.belnoria.belnoria.bean.event.OnFollowEvent;
import com.belnoria.belnoria.mine.view.impl.MyFriendView;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MyFriendPresenter extends ComIovPresenter<MyFriendView> {

    /**
     * Holds the merged event subscription so that a repeated onSubscription can dispose the old
     * one before subscribing again, instead of stacking listeners.
     */
    private Disposable mRefreshDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mRefreshDisposable);
        // distinctUntilChanged drops an event that equals() the one just before it, so
        // back-to-back equal events trigger one refresh. observeOn delivers the callback on the
        // main thread for the view.
        mRefreshDisposable = Observable.merge(RxBus.getInstance().toObservable(OnFollowEvent.class), RxBus.getInstance().toObservable(OnBlacklistEvent.class))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        mBaseIovView.onRefresh();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mRefreshDisposable);
    }
}
