/*
 * Drives the ask-question screen. It uploads any picked pictures, submits the question as a new
 * post or as an update, and reports the outcome to analytics. addQuestion shows loading and
 * branches on whether there are pictures. uploadImage puts the upload result on the request and
 * then calls onAddQuestion, which sends the request to onUpdateQuestion when the view's type is 1.
 * Each server call hides loading in doFinally, so the single show in addQuestion covers the whole
 * upload-then-submit chain. It also loads the question type list for the view's tags.
 */
package com.belnoria.belnoria.find.presenter.impl.question;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.kernel.service.CosXmlHelper;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.RefreshEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.QuestionCreateRequest;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.question.QuestionCreateView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class QuestionCreatePresenter extends ComIovPresenter<QuestionCreateView> {
    /**
     * Loading is shown once here and is cleared either by the upload failure callback or by the
     * submit call's doFinally. A null picture list is treated like an empty one and skips the
     * upload.
     */
    public void addQuestion(List<String> pictures, QuestionCreateRequest request) {
        mBaseIovView.showLoadingView();
        if (pictures == null || pictures.isEmpty()) {
            onAddQuestion(request);
        } else {
            uploadImage(pictures, request);
        }
    }

    private void uploadImage(List<String> mImageList, QuestionCreateRequest mRequest) {

        // The helper instance that uploads also turns its response map into the list stored as the
        // request's pictures, so the request is only submitted after that list is set.
        CosXmlHelper cosXmlHelper = new CosXmlHelper();
        cosXmlHelper.uploadCommunityFile(mImageList, new CosXmlHelper.UploadListListener() {
            @Override
            public void onSuccess(ArrayMap<String, String> mResponseMap) {
                mRequest.setPictures(cosXmlHelper.responseMap2List(mResponseMap));
                onAddQuestion(mRequest);
            }

            @Override
            public void onFail() {
                // When the upload fails, the question is never submitted and no doFinally runs, so
                // loading has to be hidden here.
                hideLoadingView();
                showToast(ResourcesUtils.getString(R.string.upload_picture_failed));
            }
        });
    }

    private void onAddQuestion(QuestionCreateRequest mRequest) {
        // A view type of 1 sends the request to the update endpoint, which has no captcha branch
        // and no analytics tracking.
        if (mBaseIovView.type == 1){
            onUpdateQuestion(mRequest);
            return;
        }
        FindRepository.getInstance().onAddQuestion(mRequest)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        if (isSuccess(result)) {
                            showToast("发布成功");
                            mBaseIovView.finish();
                        } else if (result!=null && result.getCode() == 900001) {
                            // Code 900001 opens a word captcha dialog. When the dialog reports a
                            // result, the same request is resubmitted through this method, so the
                            // type check and tracking run again.
                            WordCaptchaDialog dialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                            dialog.setAction(UserAction.Questions.getCode());
                            dialog.setOnResultsListener(baseResponse -> {
                                onAddQuestion(mRequest);
                                return;
                            });
                            dialog.show();
                        } else {
                            showErrorMsg(result);
                        }
                        // Tracking runs after every branch, so an attempt interrupted by the
                        // captcha is logged as a failure and the resubmission logs its own
                        // outcome.
                        postTrackCli(mRequest, isSuccess(result), result.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("网络请求错误，请重试");
                        postTrackCli(mRequest, false, e.getMessage());
                    }
                });
    }

    private void onUpdateQuestion(QuestionCreateRequest request) {
        FindRepository.getInstance().onUpdateQuestion(request)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        if (isSuccess(result)) {
                            showToast("修改成功");
                            // Posting RefreshEvent notifies bus subscribers of the edit;
                            // QuestionDetailFailedPresenter finishes its screen when it receives
                            // one.
                            RxBus.getInstance().post(new RefreshEvent());
                            mBaseIovView.finish();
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

    public void getQuestionTypeList() {
        // The type list is requested with an empty parameter map. A failed or empty response
        // leaves the view's tags untouched.
        HashMap<String, Object> params = new HashMap<>();
        FindRepository.getInstance().getQuestionTypeList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<QuestionTypeBean>>() {
                    @Override
                    public void onNext(BaseListResponse<QuestionTypeBean> result) {
                        super.onNext(result);
                        if (isSuccessWithDataNotNull(result)) {
                            mBaseIovView.showQuestionTag(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void postTrackCli(QuestionCreateRequest request, boolean success, String message) {
        // Returns early without a view because entrance_name is read from it. Example: when
        // getmFrom returns "create_question_from_quest", the first entrance label is used; any
        // other value, including null, gives the second. submit_result likewise maps the success
        // flag to one of two fixed labels.
        if (mBaseIovView == null) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("qa_category", request.getQuestionName());
        param.put("qa_name", request.getContent());
        param.put("qa_cartype", request.getModelName());
        param.put("author_id", AccountInfoUtils.getAccountUid());
        param.put("author_nickname", AccountInfoUtils.getAccountInfo().getNickname());
        param.put("author_level", AccountInfoUtils.getAccountInfo().getRankName());
        param.put("form_info", request.getRequestParamStr());
        param.put("submit_result", success?"成功":"失败");
        param.put("ret_info", message);
        param.put("entrance_name", TextUtils.equals(mBaseIovView.getmFrom(),"create_question_from_quest")?"问答板块右下角加号":"发现右上角加号");
        QDAnalyticsUtils.build("app_fxap_explr_qa_ask_sbm_rslt").addEventParams(param).postTrack();
    }
}
