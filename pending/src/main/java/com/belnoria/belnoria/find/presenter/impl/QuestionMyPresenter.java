/*
 * Backs the screen listing the user's own questions: getQuestionMyList loads pages into
 * QuestionMyView, and deleteQuestion and deleteAnswer remove an item and then ask the view to
 * reload. While subscribed, the presenter also listens on RxBus for RefreshEvent and reloads the
 * view on the main thread. QuestionDetailPresenter posts that event, for example, after an answer
 * is added or a question is deleted. The bus subscription lives in the disposable field, is
 * replaced on each onSubscription and is released in onDestroy.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.RefreshEvent;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.question.QuestionMyView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 我的提问问答
 */
public class QuestionMyPresenter extends ComIovPresenter<QuestionMyView> {


    /**
     * Holds the single RefreshEvent subscription; it stays null until onSubscription first runs.
     */
    private Disposable disposable;
    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing the previous subscription first keeps repeated onSubscription calls from
        // stacking listeners, which would refresh the view once more per extra subscription for
        // each event.
        RxUtils.dispose(disposable);
        // Events are observed on the main thread because the handler calls into the view.
        disposable = RxBus.getInstance().toObservable(RefreshEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // A null event is ignored; any other RefreshEvent triggers a reload.
                    if (event != null) {
                        mBaseIovView.onRefresh();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The bus outlives the screen: dispose so no refresh reaches a destroyed view.
        RxUtils.dispose(disposable);
        super.onDestroy();
    }

    /**
     * 我的提问问答列表
     */
    public void getQuestionMyList(int pageNumber) {
        HashMap<String, Object> map = getPageMap(pageNumber, 20);

        // Unlike the search list, every filter key is always sent, with empty content, type and
        // orderBy values and an ascending sort.
        map.put("content", "");
        map.put("questionType", "");
        map.put("orderBy", "");
        map.put("orderSort", "asc");
        FindRepository.getInstance().getQuestionMyList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<QuestionBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<QuestionBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<QuestionBean> list = response.getData().getDataList();
                            mBaseIovView.setData(list);
                            return;
                        }
                        mBaseIovView.setData(null);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    /**
     * 删除提问问答
     */
    public void deleteQuestion(String questionId) {
        showLoadingView();
        FindRepository.getInstance().deleteQuestion(questionId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            // A successful delete reloads only this view and, unlike the detail
                            // screen's delete, posts no RefreshEvent.
                            mBaseIovView.onRefresh();
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    
    /**
     * Follows the same flow as deleteQuestion but for an answer id: show the loader, hide it in
     * doFinally, reload on success and toast the server message otherwise. A network error shows
     * nothing beyond the base observer handling.
     */
    public void deleteAnswer(String answerId) {
        showLoadingView();
        FindRepository.getInstance().deleteAnswer(answerId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isSuccess(response)) {
                            mBaseIovView.onRefresh();
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }




}
