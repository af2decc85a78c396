/*
 * Loads one news item's detail and reloads it when a news comment event arrives or the account
 * changes. The comment listener asks the view to call getNewsDetail again, so the view supplies
 * the entity id. onSubscription must register the listener before those reloads can happen, and
 * onDestroy disposes it.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InformationDetailPresenter extends ComIovPresenter<InformationDetailView> {

    /**
     * Kept in a field so a new subscription replaces the old comment listener instead of adding a
     * second one, and so onDestroy can dispose it.
     */
    private Disposable mCommentRefreshDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mCommentRefreshDisposable);
        mCommentRefreshDisposable = RxBus.getInstance().toObservable(CommentEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentEvent>() {
                    @Override
                    public void accept(CommentEvent commentEvent) throws Exception {
                        // Events with no entity id, or events that arrive after the view is gone,
                        // are ignored.
                        if (commentEvent == null) return;
                        if (TextUtils.isEmpty(commentEvent.getEntityId())) return;
                        if (mBaseIovView == null) return;
                        // entity type "6": news
                        if (TextUtils.equals("6", commentEvent.getEntityType())) {
                            // The reload is deferred through runPostDelayed rather than run inside
                            // the event callback.
                            runPostDelayed(() ->  mBaseIovView.getNewsDetail());
                        }
                    }
                });
    }

    public void getNewsDetail(String entityId) {
        // The loading view is hidden in doFinally, so it goes away on success, error or disposal
        // alike.
        showLoadingView();
        FindRepository.getInstance().getNewsDetail(entityId)
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseResponse<NewsEntity>>() {
                    @Override
                    public void onNext(BaseResponse<NewsEntity> dataResponse) {
                        super.onNext(dataResponse);
                        // Code 206021 is checked before the success test, so a response with that
                        // code shows loadSoldOut even without data; any other unsuccessful
                        // response changes nothing on screen.
                        if (dataResponse.getCode() == 206021) {
                            mBaseIovView.loadSoldOut();
                        } else if (isSuccessWithDataNotNull(dataResponse)) {
                            mBaseIovView.showNewsDetailView(dataResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        // Fetches the detail again after an account change, if the view is still attached.
        if (mBaseIovView != null) mBaseIovView.getNewsDetail();
    }

    @Override
    public void onDestroy() {
        RxUtils.dispose(mCommentRefreshDisposable);
        super.onDestroy();
    }
}
