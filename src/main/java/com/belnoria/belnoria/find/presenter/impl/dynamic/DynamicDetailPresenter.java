/*
 * Drives a post detail screen. It loads the post, sends rewards, deletes the post and reports
 * shares, and it updates comment counts from CommentEvent on the RxBus. After a reward and after
 * an account refresh it calls the view's getDynamicDetail so the shown post is reloaded. The
 * comment subscription is created in onSubscription and disposed in onDestroy before the base
 * teardown.
 */
package com.belnoria.belnoria.find.presenter.impl.dynamic;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.CommentEvent;
import com.belnoria.belnoria.bean.event.DynamicChangeEvent;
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

import java.util.HashMap;

public class DynamicDetailPresenter extends ComIovPresenter<DynamicDetailView> implements IDynamicDetailPresenter {

    private Disposable mCommentRefreshDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        /*发送评论或者回复成功*/
        RxUtils.dispose(mCommentRefreshDisposable);
        // Repeated identical comment events are dropped, and an event is shown only when it has a
        // non-empty entity id and the view is still attached.
        mCommentRefreshDisposable = RxBus.getInstance().toObservable(CommentEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListModel -> {
                    if (responseListModel != null && !TextUtils.isEmpty(responseListModel.getEntityId()) && mBaseIovView != null) {
                        mBaseIovView.showRefreshCommentCountView(responseListModel);
                    }
                });
    }

    @Override
    public void getDynamicDetail(String dynamicId) {

        // Nothing here shows the loading view; it is hidden both in the callbacks and in
        // doFinally, so a loader shown by the caller is cleared either way.
        FindRepository.getInstance()
                .getDynamicDetail(dynamicId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<DynamicEntity>>() {
                    @Override
                    public void onNext(BaseResponse<DynamicEntity> response) {
                        super.onNext(response);
                        hideLoadingView();
                        // There are three outcomes: data shown on success; a message and closing
                        // the screen when isNoExistOrPutOff matches; otherwise a message and null
                        // passed to the view.
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showDynamicDetail(response.getData());
                        } else if (isNoExistOrPutOff(response)) {
                            showErrorMsg(response);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(response);
                            mBaseIovView.showDynamicDetail(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingView();
                        // On a network error the view gets null and no message from this method.
                        mBaseIovView.showDynamicDetail(null);
                    }
                });
    }

    @Override
    public void sendReward(String entityId, long rewardScore) {
        // rewardScore is sent as is; on success the detail is reloaded through the view before the
        // toast appears.
        FindRepository.getInstance()
                .sendDynamicReward(entityId, rewardScore)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.getDynamicDetail();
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
        FindRepository.getInstance()
                .deleteDynamic(dynamicId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            showToast("动态已删除");
                            // DynamicChangeEvent is posted before the screen closes so other bus
                            // subscribers can react to the deletion.
                            RxBus.getInstance().post(new DynamicChangeEvent());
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

    public void shareDynamic(String dynamicId) {
        // The body carries only the entity id; the share reply is not used and failures show
        // nothing extra here.
        HashMap body = new HashMap();
        body.put("entityId", dynamicId);
        FindRepository.getInstance()
                .shareDynamic(body)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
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
        /*刷新用户数据之后再次获取详情*/
        if (mBaseIovView != null) {
            mBaseIovView.getDynamicDetail();
        }
    }

    @Override
    public void onDestroy() {
        // The comment subscription is disposed before the base teardown so no late event reaches a
        // destroyed view.
        RxUtils.dispose(mCommentRefreshDisposable);
        super.onDestroy();
    }
}
