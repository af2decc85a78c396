/*
 * Drives a dynamic's detail screen: it fetches the detail, sends a reward, deletes the dynamic and
 * reports each outcome to DynamicDetailView through mBaseIovView. Every request goes through
 * FindRepository with applySchedulers and hides the loading view in doFinally. A RxBus
 * subscription opened in onSubscription forwards CommentEvent values so the view can update its
 * comment count, and onDestroy disposes it. When the account changes, the presenter hands the
 * reload back to the view.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.presenter.IDynamicDetailPresenter;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicDetailView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DynamicDetailPresenter extends ComIovPresenter<DynamicDetailView> implements IDynamicDetailPresenter {

    /**
     * 监听刷新评论数量的事件
     */
    private Disposable mCommentRefreshDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Clears an earlier subscription, so repeated onSubscription calls do not stack listeners.
        RxUtils.dispose(mCommentRefreshDisposable);
        mCommentRefreshDisposable = RxBus.getInstance().toObservable(CommentEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CommentEvent event) -> {
                    // Skips null events, events with an empty entity id, and events that arrive
                    // after the view is gone, so showRefreshCommentCountView only gets a usable
                    // event and a live view.
                    if (event != null && !TextUtils.isEmpty(event.getEntityId()) && mBaseIovView != null) {
                        mBaseIovView.showRefreshCommentCountView(event);
                    }
                });
    }

    @Override
    public void getDynamicDetail(String dynamicId) {
        FindRepository.getInstance().getDynamicDetail(dynamicId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<DynamicEntity>>() {
                    @Override
                    public void onNext(BaseResponse<DynamicEntity> response) {
                        super.onNext(response);
                        // Hides the loading view before showing the result rather than waiting for
                        // doFinally, which runs again afterwards.
                        hideLoadingView();
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showDynamicDetail(response.getData());
                        } else {
                            // On failure the server message is shown and the view still receives
                            // null. The network error branch below also passes null without a
                            // message, so in both cases the view is told that no detail arrived.
                            showErrorMsg(response);
                            mBaseIovView.showDynamicDetail(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        mBaseIovView.showDynamicDetail(null);
                    }
                });
    }

    /**
     * Only a successful response updates the reward view. Any other code shows the server message,
     * and a thrown error shows a network error, so the view is not refreshed on failure.
     */
    @Override
    public void sendReward(String dynamicId, long amount) {
        FindRepository.getInstance().sendDynamicReward(dynamicId, amount)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.showUpdateRewardView();
                            showToast("赞赏成功");
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetError();
                    }
                });
    }

    @Override
    public void onDeleteDynamic(String dynamicId) {
        showLoadingView();
        FindRepository.getInstance().deleteDynamic(dynamicId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("动态已删除");
                            // The view is finished after a successful delete, since the dynamic it
                            // shows no longer exists.
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("删除失败,请检查网络后重试!");
                    }
                });
    }

    /**
     * The presenter keeps no dynamic id, so on an account change it asks the view to run its own
     * getDynamicDetail. The null check covers a change that arrives after the view is detached.
     */
    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        if (mBaseIovView != null) {
            mBaseIovView.getDynamicDetail();
        }
    }

    @Override
    public void onDestroy() {
        // Disposes the comment subscription before the base teardown.
        RxUtils.dispose(mCommentRefreshDisposable);
        super.onDestroy();
    }
}
