/*
 * Loads a questionnaire, submits an evaluation and reloads a past one, each through ComRepository,
 * with the results sent to the view. createComment fills a map with per-question rates before the
 * request and adds the submit outcome in the response handler. That map then goes into an
 * analytics event chosen by scene; scenes 3 and 4 post a draw-dialog bus event instead. On success
 * the screen closes with RESULT_OK. Network errors only show a retry toast.
 */
package com.belnoria.belnoria.base.presenter.impl;

import android.app.Activity;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.entity.ComQuestionnaireBean;
import com.belnoria.belnoria.base.entity.CreateComEvaluateRequest;
import com.belnoria.belnoria.base.event.DrawDialogEvent;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.view.impl.ComEvaluateView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComEvaluatePresenter extends ComIovPresenter<ComEvaluateView> {

    @Override
    protected void onSubscription() {
        super.onSubscription();
    }

    /**
     * This call never touches the loading view; the view receives only non-null data, and any
     * other response is reported by showErrorMsg.
     */
    public void getData(int questionnaireType) {
        ComRepository.getInstance().getCommentTypeList(questionnaireType).compose(applySchedulers()).subscribe(new SimpleObserver<BaseResponse<ComQuestionnaireBean>>() {
            @Override
            public void onNext(BaseResponse<ComQuestionnaireBean> listBaseResponse) {
                super.onNext(listBaseResponse);
                if (isSuccessWithDataNotNull(listBaseResponse)) {
                    mBaseIovView.setData(listBaseResponse.getData());
                } else {
                    showErrorMsg(listBaseResponse);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("网络错误，请重试！");
            }
        });
    }


    public void createComment(CreateComEvaluateRequest data) {
        Map<String, Object> parms = new HashMap<>();
        // Only scenes 1 and 2 record per-question rates; for other scenes the map stays empty
        // until the response adds its fields.
        if (data.getScene() == 1 || data.getScene() == 2) {
            for (int i = 0; i < data.getQuestionList().size(); i++) {
                // Keys are 1-based: a list of three questions yields q1_rate, q2_rate and q3_rate,
                // each holding that question's value.
                parms.put("q" + (i + 1) + "_rate", data.getQuestionList().get(i).getQuestionValue());

            }
        }

        ComRepository.getInstance().createComment(data).compose(applySchedulers()).doFinally(this::hideLoadingView).subscribe(new SimpleObserver<BaseResponse<Object>>() {
            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                super.onNext(objectBaseResponse);
                // The tracked outcome requires non-null data, while the close below checks only
                // isSuccess. A success without data is therefore tracked as failure yet still
                // closes the screen.
                parms.put("submit_result", isSuccessWithDataNotNull(objectBaseResponse) ? "成功" : "失败");
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of throwing.
                parms.put("ret_info", "" + objectBaseResponse.getMsg());
                // Tracking and bus events run for every response, before the success check, so
                // they fire even when the submission failed; scenes other than 1 to 4 send
                // nothing.
                if (data.getScene() == 1) {
                    QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_BUYCAR_ORD_EVALU_RSLT).addEventParams(parms).postTrack();

                } else if (data.getScene() == 2) {
                    QDAnalyticsUtils.build(QDEventConstant.APP_FXAP_BUYCAR_DRVTST_EVLRSLT).addEventParams(parms).postTrack();
                } else if (data.getScene() == 3) {
                    // Scenes 3 and 4 post a DrawDialogEvent tagged with the survey kind and this
                    // activity's class name, and their parms map is not sent anywhere.
                    RxBus.getInstance().post(new DrawDialogEvent("service_survey", mBaseIovView.getActivity().getClass().getName()));
                } else if (data.getScene() == 4) {
                    RxBus.getInstance().post(new DrawDialogEvent("sales_survey", mBaseIovView.getActivity().getClass().getName()));
                }
                if (isSuccess(objectBaseResponse)) {
                    // 提交成功
                    showToast("评价成功");
                    mBaseIovView.getActivity().setResult(Activity.RESULT_OK);
                    mBaseIovView.finish();
                } else {
                    showErrorMsg(objectBaseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network error sends no tracking event and leaves the screen open.
                showToast("网络错误，请重试！");
            }
        });
    }

    public void getEvaluate(String recordId) {
        // Expects a list response, unlike getData, which receives a single questionnaire.
        ComRepository.getInstance().getEvaluateRecord(recordId).compose(applySchedulers()).subscribe(new SimpleObserver<BaseResponse<List<ComQuestionnaireBean>>>() {
            @Override
            public void onNext(BaseResponse<List<ComQuestionnaireBean>> listBaseResponse) {
                super.onNext(listBaseResponse);
                if (isSuccessWithDataNotNull(listBaseResponse)) {
                    // Shows only the first record. An empty list (nothing evaluated yet) leaves
                    // the form empty, without a message.
                    if (!listBaseResponse.getData().isEmpty()) {
                        mBaseIovView.setData(listBaseResponse.getData().get(0));
                    }
                } else {
                    showErrorMsg(listBaseResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("网络错误，请重试！");
            }
        });
    }
}
