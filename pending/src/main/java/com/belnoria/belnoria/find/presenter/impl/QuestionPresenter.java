/*
 * Feeds the knowledge question home view. getQuestionList pulls a recommended page, unwraps each
 * recommendation item to its question and records an impression event for each shown question,
 * while getQuestionTypeList loads the tags. Like QuestionMyPresenter, it keeps one RxBus
 * RefreshEvent subscription, set up in onSubscription and disposed in onDestroy, so changes posted
 * elsewhere reload this view. An account change reloads it too. getQuestTrackParam builds the
 * shared analytics fields, which postTrackImp extends with position and list type.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.event.RefreshEvent;
import com.belnoria.belnoria.find.constant.QDEventFindConstant;
import com.belnoria.belnoria.find.constant.QDEventFindParamConstant;
import com.belnoria.belnoria.find.entity.QdRecommendItemBean;
import com.belnoria.belnoria.find.entity.QdRecommendResponse;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.belnoria.belnoria.find.entity.QuestionTypeBean;
import com.belnoria.belnoria.find.repo.FindRepository;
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

/**
 * 知识问答
 */
public class QuestionPresenter extends ComIovPresenter<QuestionView> {

    private Disposable disposable;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Any earlier subscription is disposed before a new one is stored, so only one listener
        // reloads the view per event.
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


    /**
     * 知识问答列表
     */
    public void getQuestionList(int pageNumber) {
        HashMap<String, Object> map = getPageMap(pageNumber, 20);
        FindRepository.getInstance().getRecommendQuestion(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<QdRecommendResponse<QuestionBean>>>() {
                    @Override
                    public void onNext(BaseResponse<QdRecommendResponse<QuestionBean>> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            QdRecommendResponse<QuestionBean> qdRecommendResponse = response.getData();
                            List<QdRecommendItemBean<QuestionBean>> itemList = qdRecommendResponse.getItemList();
                            // A successful response with no items is treated like a failure, and
                            // the view gets null rather than an empty list.
                            if (itemList == null || itemList.isEmpty()) {
                                mBaseIovView.setData(null);
                                return;
                            }
                            // Items whose contentDetail is null are dropped before indexing, so
                            // positions count only shown questions: for items A, one with no
                            // detail, then B, B gets index 1 and reported position 2.
                            List<QuestionBean> list = itemList.stream()
                                    .filter(questionBeanQdRecommendItemBean -> questionBeanQdRecommendItemBean.getContentDetail() != null)
                                    .map(QdRecommendItemBean::getContentDetail)
                                    .collect(Collectors.toList());
                            mBaseIovView.setData(list);
                            // Impressions are posted after setData, one per question in list
                            // order.
                            for (int i = 0; i < list.size(); i++) {
                                QuestionBean questionBean = list.get(i);
                                postTrackImp(questionBean, i);
                            }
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
     * Sends an empty parameter map. On failure or missing data the view gets no tag call at all,
     * unlike the list methods, which pass null.
     */
    public void getQuestionTypeList() {
        FindRepository.getInstance().getQuestionTypeList(new HashMap<>())
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseListResponse<QuestionTypeBean>>() {
                    @Override
                    public void onNext(BaseListResponse<QuestionTypeBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            mBaseIovView.showQuestionTag(response.getData());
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
        // The bus subscription is released before the base teardown so that a late RefreshEvent
        // cannot call into a destroyed view.
        RxUtils.dispose(disposable);
        super.onDestroy();
    }

    @Override
    protected void onRefreshAccountChanged() {
        super.onRefreshAccountChanged();
        // Skips the reload when the view has already been detached at the time the account
        // changes.
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

    /**
     *  问答曝光埋点
     */
    public void postTrackImp(QuestionBean item, int position) {
        HashMap<String, Object> linkConsModel = getQuestTrackParam(item);
        // Positions are one-based, so the first question in the list is reported as 1.
        linkConsModel.put(QDEventFindParamConstant.QA_POS, position + 1);
        // Every impression from this list carries the same fixed type label.
        linkConsModel.put(QDEventFindParamConstant.QA_TYPE, "热门问题");
        QDAnalyticsUtils.build(QDEventFindConstant.APP_FXAP_EXPLR_QA_IMP)
                .addEventParams(linkConsModel)
                .postTrack();
    }

    /**
     * Returns a new mutable map on each call, which postTrackImp then extends. The name and
     * description fields both take item.content, and the views, likes and comments fields come
     * from the bean's counters.
     */
    public HashMap<String, Object> getQuestTrackParam(QuestionBean item) {
        HashMap<String, Object> linkConsModel = new HashMap<>();
        //内容分类
        linkConsModel.put(QDEventFindParamConstant.QA_CATEGORY, item.questionTypeName);
        //名字
        linkConsModel.put(QDEventFindParamConstant.QA_NAME, item.content);


        linkConsModel.put(QDEventFindParamConstant.QA_DESCRIPTION, item.content);

        //浏览量
        linkConsModel.put(QDEventFindParamConstant.QA_VIEWS, item.getBrowseNumber());
        //点赞量

        linkConsModel.put(QDEventFindParamConstant.QA_LIKES, item.getLikeNumber());

        linkConsModel.put(QDEventFindParamConstant.QA_COMMENTS, item.getCommentNumber());


        return linkConsModel;
    }

}
