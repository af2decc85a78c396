/*
 * Loads the user's own questions page by page and deletes a question or an answer on request,
 * reporting both outcomes back to the view. While subscribed, it listens on the RxBus for
 * RefreshEvent and asks the view to refresh on the main thread; onDestroy disposes that listener.
 * Deletions show the loading view first and hide it in doFinally. They then ask the view to
 * refresh on success or toast the server message on failure.
 */
package com.belnoria.belnoria.find.presenter.impl.question;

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
 * @Description: 我的问题
 */
public class QuestionMyPresenter extends ComIovPresenter<QuestionMyView> {

    /**
     * Holds the RefreshEvent subscription so it can be disposed on resubscription and on destroy.
     */
    private Disposable disposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing any earlier subscription first keeps repeated onSubscription calls from
        // stacking listeners that would each trigger a refresh.
        RxUtils.dispose(disposable);
        // distinctUntilChanged drops a RefreshEvent equal to the one just before it, so
        // back-to-back equal events refresh only once.
        disposable = RxBus.getInstance().toObservable(RefreshEvent.class)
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
        // The bus outlives the screen: dispose so no refresh reaches a destroyed view.
        RxUtils.dispose(disposable);
        super.onDestroy();
    }

    public void getQuestionMyList(int pageNo) {
        HashMap<String, Object> params = getPageMap(pageNo, 20);

        // The filter and sort fields are sent empty with ascending order, so the request carries
        // no content or type filter.
        params.put("content", "");
        params.put("questionType", "");
        params.put("orderBy", "");
        params.put("orderSort", "asc");

        // As with the other list calls, a failed or data-less response and an error both give the
        // view null.
        FindRepository.getInstance().getQuestionMyList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<QuestionBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<QuestionBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<QuestionBean> questionBeans = response.getData().getDataList();
                            mBaseIovView.setData(questionBeans);
                        } else {
                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    public void deleteQuestion(String questionId) {
        showLoadingView();
        FindRepository.getInstance().deleteQuestion(questionId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Only a successful response refreshes the view. A failure shows the
                        // server's message, while an error gets only the base observer handling
                        // and no toast.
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

    public void deleteAnswer(String answerId) {
        showLoadingView();
        // Mirrors deleteQuestion for answers, with the same loading, refresh and toast handling.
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
