/*
 * Loads paged question lists for QuestionListView: the filtered search list, the user's collected
 * list and the followed list. Each request builds paging parameters with getPageMap(pageNumber,
 * 20), hides the loader in doFinally, and passes either the page's list or null to setData. The
 * search list has its own observer, which also records one search-result analytics event per
 * returned question. The two personal lists share the observer field.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.entity.QuestionBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.question.QuestionListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

/**
 * 查找 问题列表相关
 */
public class QuestionListPresenter extends ComIovPresenter<QuestionListView> {

    /**
     * 查询提问问答列表
     */
    public void getQuestionList(int pageNumber, String tag, final String content) {
        HashMap<String, Object> map = getPageMap(pageNumber, 20);
        // Empty or null filters are left out of the map, so a call with neither tag nor content
        // sends only the paging fields.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!TextUtils.isEmpty(tag)) {
            map.put("questionType", tag);
        }
        FindRepository.getInstance().getQuestionList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<QuestionBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<QuestionBean> response) {
                        super.onNext(response);
                        if (isSuccessWithDataNotNull(response)) {
                            List<QuestionBean> list = response.getData().getDataList();
                            mBaseIovView.setData(list);
                            // Tracking runs after setData and uses the raw content argument, so a
                            // search with no keyword still logs events with that empty or null
                            // query.
                            postTack(list, content);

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
     * 我收藏的问题列表
     */
    public void getQuestionCollectionList(int pageNumber) {
        HashMap<String, Object> map = getPageMap(pageNumber, 20);
        FindRepository.getInstance().getQuestionCollectionList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(observer);
    }

    /**
     * 我关注的问题列表
     */
    public void getQuestionLikeList(int pageNumber) {
        HashMap<String, Object> map = getPageMap(pageNumber, 20);
        FindRepository.getInstance().getQuestionLikeList(map)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(observer);
    }


    /**
     * Shared by getQuestionCollectionList and getQuestionLikeList. A failed response, missing data
     * or an error all become setData(null), so from this call alone the view cannot tell an empty
     * page from a failure.
     */
    SimpleObserver observer = new SimpleObserver<BaseCoListResponse<QuestionBean>>() {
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
    };

    /**
     * 搜索结果埋点
     */
    private void postTack(List<QuestionBean> list, String mKeyword) {
        // Each question in the page produces its own event, tagged with the question section id,
        // the question's id and the keyword. A page of 20 results makes 20 separate postTrack
        // calls, and a null list sends none.
        if (list != null) {
            list.forEach(questionBean -> {
                QDEventParamsBean msgBean = new QDEventParamsBean();
                msgBean.setSection_id(QDEventConstant.QD_SECTION_ID_QUESTION);
                msgBean.setContent_id(questionBean.getId());
                msgBean.setQuery(mKeyword);
                QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_SEARCH_RESULT)
                        .addQDEventParams(msgBean)
                        .postTrack();


            });

        }

    }
}
