/*
 * Backs a question detail screen that closes itself whenever a RefreshEvent arrives on the shared
 * bus. onSubscription registers that listener and getQuestionDetail loads the question into the
 * view. deleteQuestion removes the question, posts a RefreshEvent and finishes. The bus
 * subscription is the only state kept across calls, and it is released in onDestroy.
 */
package com.belnoria.belnoria.find.presenter.impl.question;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.RefreshEvent;
import com.belnoria.belnoria.find.entity.QuestionDetailBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.question.QuestionDetailFailedView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class QuestionDetailFailedPresenter extends ComIovPresenter<QuestionDetailFailedView> {
    /**
     * Holds the bus subscription so that a repeated onSubscription can drop the old one and
     * onDestroy can release it.
     */
    private Disposable disposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing first keeps a second onSubscription from stacking two listeners that would
        // each call finish.
        RxUtils.dispose(disposable);
        // distinctUntilChanged drops an event that compares equal to the one just before it.
        // Events are delivered on the main thread because the handler touches the view.
        disposable = RxBus.getInstance()
                .toObservable(RefreshEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshEvent -> {
                    if (refreshEvent != null){
                        mBaseIovView.finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The bus outlives the screen: dispose so no event reaches a destroyed view.
        RxUtils.dispose(disposable);
        super.onDestroy();
    }

    public void getQuestionDetail(String id) {
        showLoadingView();
        FindRepository.getInstance().getQuestionDetail(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<QuestionDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<QuestionDetailBean> result) {
                        super.onNext(result);
                        // Only a success that carries data updates the view. Other responses and
                        // errors leave it as it is, and doFinally still clears loading.
                        if (isSuccessWithDataNotNull(result)) {
                            mBaseIovView.setQuestionDetailView(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public void deleteQuestion(String id) {
        showLoadingView();
        FindRepository.getInstance().deleteQuestion(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        if (isSuccess(result)) {
                            // RefreshEvent is posted before finish so bus listeners learn of the
                            // deletion. A failed delete keeps the screen open and shows the server
                            // message as a toast.
                            RxBus.getInstance().post(new RefreshEvent());
                            mBaseIovView.finish();
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }
}
