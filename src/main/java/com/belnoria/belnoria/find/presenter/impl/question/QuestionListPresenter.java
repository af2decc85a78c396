/*
 * Loads pages of questions for a list screen and hands each page to the view through setData,
 * passing null whenever a request fails or returns no data. The plain, collection and liked lists
 * share the observer field, while the keyword search builds its own observer so it can also time
 * the request and post search analytics. Every request goes through applySchedulers and calls
 * hideLoadingView in doFinally, so the loading state is cleared after success and error alike.
 * Analytics are posted only when the view's getmFrom value equals "question_from_search".
 */
package com.belnoria.belnoria.find.presenter.impl.question;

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
 * @Description: 问题列表
 */
public class QuestionListPresenter extends ComIovPresenter<QuestionListView> {

    /**
     * Shared by getQuestionList, getQuestionCollectionList and getQuestionLikeList, so all three
     * give the view the same result: the page's data list on a successful response with data,
     * otherwise null.
     */
    private SimpleObserver<BaseCoListResponse<QuestionBean>> observer = new SimpleObserver<BaseCoListResponse<QuestionBean>>() {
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
            // An error reaches the view the same way as an unsuccessful response, as null.
            mBaseIovView.setData(null);
        }
    };

    /**
     * searchText filters by question type and is sent as questionType; a null or empty value
     * leaves the key out, so the unfiltered list is requested.
     */
    public void getQuestionList(int pageNo, String searchText) {
        HashMap<String, Object> params = getPageMap(pageNo, 20);
        if (!TextUtils.isEmpty(searchText)) {
            params.put("questionType", searchText);
        }
        FindRepository.getInstance().getQuestionList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(observer);
    }

    public void getQuestionSearchList(int pageNo, final String searchKey) {
        // Taken before the request so both callbacks can report the elapsed time in seconds; for
        // example, 1250 ms becomes 1.25.
        final long startTime = System.currentTimeMillis();
        HashMap<String, Object> params = getPageMap(pageNo, 20);
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("key", searchKey);
        }
        FindRepository.getInstance().getQuestionSearchList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseCoListResponse<QuestionBean>>() {

                    @Override
                    public void onNext(BaseCoListResponse<QuestionBean> response) {
                        super.onNext(response);

                        // Parameters for the search result event. This map shadows the request
                        // params above and is built on every response, even when no event ends up
                        // posted.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("search_text", searchKey);
                        params.put("search_keywords", searchKey);
                        params.put("server_scope", "问答");
                        params.put("server_response_code", response.getCode());
                        params.put("server_reponse_time", (float) (System.currentTimeMillis() - startTime) / 1000);

                        if (isSuccessWithDataNotNull(response)) {
                            List<QuestionBean> questionBeans = response.getData().getDataList();
                            mBaseIovView.setData(questionBeans);

                            //搜索结果埋点上报
                            postTack(questionBeans, searchKey);
                            // On success, ret_record_count is added only when the list is
                            // non-null, so a successful response with a null data list posts the
                            // event without a count.
                            params.put("server_response", "成功");
                            if (questionBeans != null) {
                                params.put("ret_record_count", questionBeans.size());
                            }

                        } else {
                            mBaseIovView.setData(null);
                            params.put("server_response", "失败");
                            params.put("ret_record_count", 0);
                        }

                        // Only searches opened from the search entry point report the result
                        // event; other callers still get their data but no analytics.
                        if (TextUtils.equals(mBaseIovView.getmFrom(), "question_from_search")) {
                            QDAnalyticsUtils.build("app_fxap_explr_srch_rslt")
                                    .addEventParams(params)
                                    .postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);

                        // The error event omits search_keywords and server_response_code, since
                        // there is no response, and always reports zero records.
                        if (TextUtils.equals(mBaseIovView.getmFrom(), "question_from_search")) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("search_text", searchKey);
                            params.put("server_scope", "问答");
                            params.put("server_reponse_time", (float) (System.currentTimeMillis() - startTime) / 1000);
                            params.put("server_response", "失败");
                            params.put("ret_record_count", 0);

                            QDAnalyticsUtils.build("app_fxap_explr_srch_rslt")
                                    .addEventParams(params)
                                    .postTrack();
                        }
                    }
                });
    }

    public void getQuestionCollectionList(int pageNo) {
        HashMap<String, Object> params = getPageMap(pageNo, 20);
        FindRepository.getInstance().getQuestionCollectionList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(observer);
    }

    public void getQuestionLikeList(int pageNo) {
        HashMap<String, Object> params = getPageMap(pageNo, 20);
        FindRepository.getInstance().getQuestionLikeList(params)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(observer);
    }

    /**
     * Posts one search-result event per returned question, each carrying the question id and the
     * query. It does nothing for a null list or when the view was not opened from search.
     */
    private void postTack(List<QuestionBean> list, final String searchKey) {
        if (TextUtils.equals(mBaseIovView.getmFrom(), "question_from_search") && list != null) {
            list.forEach(item -> {
                QDEventParamsBean bean = new QDEventParamsBean();
                bean.setSection_id(QDEventConstant.QD_SECTION_ID_QUESTION);
                bean.setContent_id(item.getId());
                bean.setQuery(searchKey);
                QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_SEARCH_RESULT)
                        .addQDEventParams(bean)
                        .postTrack();
            });
        }
    }
}
