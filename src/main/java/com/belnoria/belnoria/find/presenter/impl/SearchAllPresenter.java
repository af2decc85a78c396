/*
 * Runs one combined search across several content kinds for a keyword, turns the single response
 * into a list of section blocks for the view, and posts one analytics event per request.
 * getSearchAllList records a start time, and both observer callbacks later use it to report
 * elapsed seconds. On success, failure or error, processingData gives the view a non-empty list;
 * when nothing is found, that list holds one EmptyBlankBlock. The loading view is hidden in
 * doFinally, which runs once onNext or onError has finished.
 */
package com.belnoria.belnoria.find.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.block.bean.EmptyBlankBlock;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.find.block.search.ClubSearchAllBean;
import com.belnoria.belnoria.find.block.search.DynamicSearchAllBean;
import com.belnoria.belnoria.find.block.search.NewsSearchAllBean;
import com.belnoria.belnoria.find.block.search.QuestionSearchAllBean;
import com.belnoria.belnoria.find.block.search.TopicSearchAllBean;
import com.belnoria.belnoria.find.block.search.UserSearchAllBean;
import com.belnoria.belnoria.find.entity.SearchAllBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.SearchAllView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchAllPresenter extends ComIovPresenter<SearchAllView> {

    /**
     * 综合搜索列表
     */
    public void getSearchAllList(String mSearchKey) {
        // Taken before the request so each callback can report response time; the millisecond
        // difference divided by 1000f gives seconds as a float, for example 1500 ms becomes 1.5.
        long startTime = System.currentTimeMillis();
        FindRepository
                .getInstance()
                .getSearchAllList(mSearchKey)
                .compose(applySchedulers())
                .doFinally(this::hideLoadingView)
                .subscribe(new SimpleObserver<BaseResponse<SearchAllBean>>() {
                    @Override
                    public void onNext(BaseResponse<SearchAllBean> response) {
                        super.onNext(response);
                        // A non-success response, or one without data, still reaches
                        // processingData with null, so the view is handed the empty block instead
                        // of keeping old results.
                        if (isSuccessWithDataNotNull(response)) {
                            processingData(response.getData());
                        } else {
                            processingData(null);
                        }
                            // An analytics event is built for every response, success or not, and
                            // the keyword fills both the search_text and search_keywords fields.
                            HashMap<String,Object> params = new HashMap<>();
                            params.put("search_text", mSearchKey);
                            params.put("search_keywords", mSearchKey);
                            params.put("server_scope", "全部");
                            params.put("server_response_code", response.getCode());
                            params.put("server_reponse_time", (System.currentTimeMillis() - startTime) / 1000f);

                            // Only isSuccess is checked here, so a successful response with null
                            // data is still reported with the success label and a record count of
                            // 0.
                            if (isSuccess(response)) {
                                params.put("server_response", "成功");
                                SearchAllBean data = response.getData();
                                // Sums the sizes of the six result lists and skips null ones; for
                                // example 3 dynamics, 2 questions and 1 user give 6.
                                int recordCount = 0;
                                if (data != null) {
                                    if (data.getDynamicExteriorListVo() != null)
                                        recordCount = data.getDynamicExteriorListVo().size();
                                    if (data.getQuestionListVo() != null)
                                        recordCount +=  data.getQuestionListVo().size();
                                    if (data.getTopicExteriorListVo() != null)
                                        recordCount +=  data.getTopicExteriorListVo().size();
                                    if (data.getNewsListExteriorVo() != null)
                                        recordCount +=  data.getNewsListExteriorVo().size();
                                    if (data.getCommonUserVo() != null)
                                        recordCount +=  data.getCommonUserVo().size();
                                    if (data.getCclubVo() != null)
                                        recordCount +=  data.getCclubVo().size();
                                }
                                params.put("ret_record_count", recordCount);
                            } else {
                                params.put("server_response", "失败");
                                params.put("ret_record_count", 0);
                            }
                            QDAnalyticsUtils.build("app_fxap_explr_srch_rslt")
                                    .addEventParams(params)
                                    .postTrack();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view gets the empty block and a failure event is posted;
                        // unlike onNext, the event has no response code and no search_keywords
                        // field.
                        processingData(null);
                            HashMap<String,Object> params = new HashMap<>();
                            params.put("search_text", mSearchKey);
                            params.put("server_scope", "全部");
                            params.put("server_reponse_time", (System.currentTimeMillis() - startTime) / 1000f);
                            params.put("server_response", "失败");
                            params.put("ret_record_count", 0);
                            QDAnalyticsUtils.build("app_fxap_explr_srch_rslt")
                                    .addEventParams(params)
                                    .postTrack();
                    }
                });
    }

    /**
     * 数据处理
     */
    private void processingData(SearchAllBean data) {
        // A raw List is used because it holds different block types. One block is added per
        // non-empty result list, in the fixed order dynamics, questions, news, topics, users,
        // clubs.
        List list = new ArrayList<>();
        if (data != null) {
            if (data.getDynamicExteriorListVo() != null && data.getDynamicExteriorListVo().size() != 0) {
                list.add(new DynamicSearchAllBean(data.getDynamicExteriorListVo()));
            }
            if (data.getQuestionListVo() != null && data.getQuestionListVo().size() != 0) {
                list.add(new QuestionSearchAllBean(data.getQuestionListVo()));
            }
            if (data.getNewsListExteriorVo() != null && data.getNewsListExteriorVo().size() != 0) {
                list.add(new NewsSearchAllBean(data.getNewsListExteriorVo()));
            }
            if (data.getTopicExteriorListVo() != null && data.getTopicExteriorListVo().size() != 0) {
                list.add(new TopicSearchAllBean(data.getTopicExteriorListVo()));
            }
            if (data.getCommonUserVo() != null && data.getCommonUserVo().size() != 0) {
                list.add(new UserSearchAllBean(data.getCommonUserVo()));
            }
            if (data.getCclubVo() != null && data.getCclubVo().size() != 0) {
                list.add(new ClubSearchAllBean(data.getCclubVo()));
            }
            // When every list was null or empty, the view still gets a single EmptyBlankBlock, so
            // setData never receives an empty list from this method.
            if (list.size() == 0) {
                list.add(new EmptyBlankBlock());
            }
        } else {
            list.add(new EmptyBlankBlock());
        }
        mBaseIovView.setData(list);
    }
}
