/*
 * Drives the main question screen: it loads recommended questions page by page and loads the
 * question categories shown as tags. It also posts analytics events for category impressions and
 * clicks, ask-button clicks and question interactions. A RefreshEvent on the RxBus or an account
 * change makes the view refresh, and onDestroy disposes the bus subscription. The recommended list
 * stores its strategy id in a static field of QDEventConstant, so code reading that field sees the
 * id from the most recent successful load.
 */
package com.belnoria.belnoria.find.presenter.impl.question;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.RefreshEvent;
import com.belnoria.belnoria.find.entity.QdRecommendItemBean;
import com.belnoria.belnoria.find.entity.QdRecommendResponse;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.belnoria.belnoria.find.view.impl.question.QuestionView;
import com.tencent.cloud.iov.kernel.model.BaseListResponse;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class QuestionPresenter extends ComIovPresenter<QuestionView> {

    private Disposable disposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Disposed before resubscribing so only one bus listener exists at a time; consecutive
        // equal events are collapsed by distinctUntilChanged.
        RxUtils.dispose(disposable);
        disposable = RxBus.getInstance().toObservable(RefreshEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        mBaseIovView.onRefresh();
                    }
                });
    }

    public void getQuestionList(int pageNo) {
        HashMap<String, Object> params = getPageMap(pageNo, 20);
        // Questions come from the recommendation endpoint, wrapped in recommend items rather than
        // in a plain page list.
        FindRepository.getInstance().getRecommendQuestion(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<QdRecommendResponse<QuestionBean>>>() {
                    @Override
                    public void onNext(BaseResponse<QdRecommendResponse<QuestionBean>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            // Written to a static field, so the value is shared beyond this
                            // presenter and overwritten by each successful load.
                            QDEventConstant.RECOMMEND_SECTION_ID_QUESTION = response.getData().getStrategyId();
                            List<QdRecommendItemBean<QuestionBean>> data = response.getData().getItemList();
                            if (data != null && !data.isEmpty()) {
                                // Items without a content detail are dropped. With five items of
                                // which two have none, the view gets three questions; if every
                                // item lacks one, the view gets an empty list rather than null.
                                List<QuestionBean> questionBeans = data.stream().filter(item -> item.getContentDetail() != null)
                                        .map(item -> item.getContentDetail()).collect(Collectors.toList());
                                mBaseIovView.setData(questionBeans);
                            } else {
                                mBaseIovView.setData(null);
                            }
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

    public void getQuestionTypeList() {
        // Sent with an empty parameter map. On failure or error nothing is passed to the view, so
        // any tags it already shows are not replaced.
        FindRepository.getInstance().getQuestionTypeList(new HashMap<>())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<QuestionTypeBean>>() {
                    @Override
                    public void onNext(BaseListResponse<QuestionTypeBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showQuestionTag(response.getData());

                            // An impression event is posted for every category, with its index
                            // turned into a 1-based position.
                            for (int i = 0; i < response.getData().size(); i++) {
                                postTrackTypeImp(response.getData().get(i), i);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        RxUtils.dispose(disposable);
        super.onDestroy();
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

    public void postTrackPublishCli(String qaType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("qa_type", qaType);
        QDAnalyticsUtils.build("app_fxap_explr_qa_ask_clk")
                .addEventParams(params)
                .postTrack();
    }

    /**
     * The position is reported as position + 1, so index 0 is sent as 1.
     */
    public void postTrackTypeImp(QuestionTypeBean bean, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("qa_category", bean.getName());
        params.put("qa_category_pos", position + 1);
        params.put("qa_description", bean.getRemark());
        QDAnalyticsUtils.build("app_fxap_explr_qa_ctgy_imp")
                .addEventParams(params)
                .postTrack();
    }

    /**
     * Same parameters as the impression event, posted under the click event name.
     */
    public void postTrackTypeCli(QuestionTypeBean bean, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("qa_category", bean.getName());
        params.put("qa_category_pos", position + 1);
        params.put("qa_description", bean.getRemark());
        QDAnalyticsUtils.build("app_fxap_explr_qa_ctgy_clk")
                .addEventParams(params)
                .postTrack();
    }

    /**
     * Starts from the question parameters that QDFindAnalyticsHelp builds for this item and
     * position. It then sets qa_type to a fixed label and records which interaction was used
     * through name.
     */
    public void postTrackCli(QuestionBean data, int position, String name) {
        HashMap<String, Object> params = QDFindAnalyticsHelp.getQuestTrackParam(data, position);
        params.put("qa_type", "热门问题");
        //热门问题
        params.put("interaction_name", name);
        QDAnalyticsUtils.build("app_fxap_explr_qa_intrct")
                .addEventParams(params)
                .postTrack();
    }
}
