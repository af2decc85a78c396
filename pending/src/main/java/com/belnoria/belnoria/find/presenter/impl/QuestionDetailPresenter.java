/*
 * Drives the question detail screen: each public method sends one FindRepository request, runs it
 * through applySchedulers, hides the loading view in doFinally whether the call succeeds or fails,
 * and reports the result to the QuestionDetailView held in mBaseIovView. Loading the question and
 * its answers only passes data to the view. Adopting, answering, replying and deleting change
 * server state and then ask the view to refresh or close. Adding an answer and deleting the
 * question also post a RefreshEvent on RxBus, which QuestionMyPresenter and QuestionPresenter
 * listen for to reload their lists.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.bean.event.RefreshEvent;
import com.belnoria.belnoria.find.entity.AnswerBean;
import com.belnoria.belnoria.find.entity.AnswerCreateRequest;
import com.belnoria.belnoria.find.entity.AnswerReplyRequest;
import com.belnoria.belnoria.find.entity.QuestionDetailBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.question.QuestionDetailView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

/**
 * 提问问答详情
 */
public class QuestionDetailPresenter extends ComIovPresenter<QuestionDetailView> {

    /**
     * 问题详情
     */
    public void getQuestionDetail(String id) {
        // The loader is shown before subscribing and cleared by doFinally, so it goes away on both
        // success and error.
        showLoadingView();
        FindRepository
                .getInstance()
                .getQuestionDetail(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<QuestionDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<QuestionDetailBean> response) {
                        super.onNext(response);
                        // When the response fails or carries no data, nothing is passed to the
                        // view, so the screen keeps whatever it showed before, and errors get only
                        // the SimpleObserver base handling.
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.setQuestionDetailView(response.getData());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //回答列表
    public void getAnswerList(int pageNumber, String id) {
        // Builds the paging parameters from pageNumber with the fixed 20, then adds the question
        // id, an empty orderBy and an ascending sort.
        HashMap<String, Object> map = getPageMap(pageNumber, 20);
        map.put("id", id);
        map.put("orderBy", "");
        map.put("orderSort", "asc");
        FindRepository.getInstance().getAnswerList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<AnswerBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<AnswerBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<AnswerBean> list = response.getData().getDataList();
                            mBaseIovView.setData(list);
                            return;
                        }
                        // A failed response and a network error both hand null to setData, so the
                        // view gets one signal for having no answers on this page.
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
     * 采纳回答
     */
    public void adopt(int answerId) {

        mBaseIovView.showLoadingView();
        FindRepository.getInstance().adopt(answerId)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        super.onNext(response);
                        // On success the view is only told to redraw its current data; this method
                        // does not request the answer list again.
                        if (isSuccess(response)) {
                            mBaseIovView.viewNotifyDataSetChanged();
                        } else {
                            // A response that arrives but is not successful is reported through
                            // showErrorMsg, whereas a transport failure in onError gets no extra
                            // message here.
                            showErrorMsg(response);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 回答问题
     */
    public void onAddAnswer(AnswerCreateRequest postPublishQaVo) {

        FindRepository.getInstance().onAddAnswer(postPublishQaVo)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // After a successful post the view reloads itself and a RefreshEvent is
                        // broadcast, so list screens subscribed to the bus reload as well.
                        if (isSuccess(response)) {
                            mBaseIovView.onRefresh();
                            RxBus.getInstance().post(new RefreshEvent());
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network failures show a fixed retry toast on top of the base handling,
                        // unlike adopt and deleteQuestion.
                        showToast("网络请求错误，请重试");
                    }
                });

    }


    /**
     * 回答追问
     */
    public void onAddAnswerReply(AnswerReplyRequest answerCreateRequest) {
        FindRepository.getInstance().onAddAnswerReply(answerCreateRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Unlike onAddAnswer, a successful reply refreshes only this view and
                        // posts no RefreshEvent, so other list screens are not told to reload.
                        if (isSuccess(response)) {
                            mBaseIovView.onRefresh();
                        } else {
                            showErrorMsg(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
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
                        // The RefreshEvent is posted before the view finishes, so listening list
                        // presenters reload while this screen closes.
                        if (isSuccess(response)) {
                            RxBus.getInstance().post(new RefreshEvent());
                            mBaseIovView.finish();
                        } else {
                            // Server-side rejections show the message carried in the response
                            // itself instead of going through showErrorMsg.
                            showToast(response.getMsg());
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
        // The view may already be detached when the account changes, so the refresh is skipped
        // when mBaseIovView is null.
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

}
