/*
 * Backs the question detail screen and its answer list. It loads the question and pages of
 * answers, and it submits answers, replies, adoptions and deletions, reloading through the view's
 * onRefresh after answer, reply and adoption changes. It listens on the shared bus for
 * CommentEvent so the comment count can update in place, and it reloads when the account changes.
 * Adding an answer can trigger a captcha, which resubmits the same request once the dialog reports
 * a result. Successful answers and replies also post an interaction analytics event built from the
 * view's tracking map.
 */
package com.belnoria.belnoria.find.presenter.impl.question;

import android.text.TextUtils;

import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.CommentEvent;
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
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class QuestionDetailPresenter extends ComIovPresenter<QuestionDetailView> {
    /**
     * Bus subscription for comment changes. It is replaced on each onSubscription and released in
     * onDestroy.
     */
    private Disposable mCommentRefreshDisposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposing the previous subscription first means repeated onSubscription calls never
        // leave two listeners updating the view.
        RxUtils.dispose(mCommentRefreshDisposable);
        mCommentRefreshDisposable = RxBus.getInstance()
                .toObservable(CommentEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentEvent -> {
                    // An event reaches the view only when it has a non-empty entity id and the
                    // entity type "5". The null check on mBaseIovView skips events that arrive
                    // after the view is gone.
                    if (commentEvent != null && !TextUtils.isEmpty(commentEvent.getEntityId())) {
                        if (mBaseIovView != null && TextUtils.equals("5",commentEvent.getEntityType())) {
                            mBaseIovView.showRefreshCommentCountView(commentEvent);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the bus subscription stops comment events from reaching this presenter once
        // the screen is destroyed.
        RxUtils.dispose(mCommentRefreshDisposable);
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
                        // There are three outcomes. Data is shown; the isNoExistOrPutOff case
                        // shows the message and then closes the screen; anything else shows the
                        // message and keeps the screen open.
                        if (isSuccessWithDataNotNull(result)) {
                            mBaseIovView.setQuestionDetailView(result.getData());
                        } else if (isNoExistOrPutOff(result)){
                            // 对应的问题不存在或已下架
                            showErrorMsg(result);
                            mBaseIovView.finish();
                        } else {
                            showErrorMsg(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public void getAnswerList(int pageNum, String id) {
        // Each page holds 20 answers sorted ascending, with orderBy left empty and the question id
        // sent as "id".
        HashMap<String, Object> params = getPageMap(pageNum, 20);
        params.put("id", id);
        params.put("orderBy", "");
        params.put("orderSort", "asc");
        FindRepository.getInstance().getAnswerList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<AnswerBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<AnswerBean> result) {
                        super.onNext(result);
                        // On success, failure and error alike, the view receives a list (null when
                        // the call did not succeed) and checkHasAdopt runs. The adoption check is
                        // therefore redone on every answer load, whatever the result.
                        if (isSuccessWithDataNotNull(result)) {

                            List<AnswerBean> dataList = result.getData().getDataList();

                            mBaseIovView.setData(dataList);

                            mBaseIovView.checkHasAdopt();

                        } else {

                            mBaseIovView.checkHasAdopt();

                            mBaseIovView.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        mBaseIovView.setData(null);

                        mBaseIovView.checkHasAdopt();

                    }
                });
    }

    public void adopt(String id) {
        mBaseIovView.showLoadingView();
        FindRepository.getInstance().adopt(id)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> result) {
                        super.onNext(result);
                        if (isSuccess(result)) {
                            // A successful adoption reloads the screen through onRefresh instead
                            // of patching the list locally. A failure only shows the error.
                            mBaseIovView.onRefresh();
                        } else {
                            showErrorMsg(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    public void onAddAnswer(AnswerCreateRequest mRequest) {
        FindRepository.getInstance().onAddAnswer(mRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        if (isSuccess(result)) {
                            mBaseIovView.onRefresh();
                            // RefreshEvent tells other bus listeners that the question changed;
                            // QuestionDetailFailedPresenter, for one, finishes its screen on it.
                            RxBus.getInstance().post(new RefreshEvent());
                            // 互动埋点
                            HashMap<String, Object> questParam = mBaseIovView.getQuestTrackParam();
                            // The view builds the tracking map, and only the interaction name is
                            // added here before the event is posted.
                            questParam.put("interaction_name", "评论");
                            QDAnalyticsUtils.build("app_fxap_explr_qa_intrct")
                                    .addEventParams(questParam)
                                    .postTrack();
                        } else if (result!=null && result.getCode() == 900001) {
                            // Code 900001 shows a word captcha for the answer action. Its result
                            // resubmits the same request through onAddAnswer, which prompts again
                            // if the server returns 900001 once more.
                            WordCaptchaDialog dialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                            dialog.setAction(UserAction.Answers.getCode());
                            dialog.setOnResultsListener(baseResponse -> {
                                onAddAnswer(mRequest);
                                return;
                            });
                            dialog.show();
                        } else {
                            showErrorMsg(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
                    }
                });
    }

    public void onAddAnswerReply(AnswerReplyRequest request) {
        // Follows the same flow as onAddAnswer but has no captcha branch and posts no
        // RefreshEvent. On success it refreshes this screen and tracks the interaction under the
        // same name.
        FindRepository.getInstance().onAddAnswerReply(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        if (isSuccess(result)) {
                            mBaseIovView.onRefresh();
                            // 互动埋点
                            HashMap<String, Object> questParam = mBaseIovView.getQuestTrackParam();
                            questParam.put("interaction_name", "评论");
                            QDAnalyticsUtils.build("app_fxap_explr_qa_intrct")
                                    .addEventParams(questParam)
                                    .postTrack();
                        } else {
                            showErrorMsg(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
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
                            // deletion. On failure the screen stays open and shows the server
                            // message.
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

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        if (mBaseIovView != null){
            mBaseIovView.onRefresh();
        }
    }
}
