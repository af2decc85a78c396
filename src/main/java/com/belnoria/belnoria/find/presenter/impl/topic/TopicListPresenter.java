/*
 * Fetches a page of topics and passes the result to TopicListView, using the search endpoint when
 * a search key is given and the plain list endpoint otherwise. On success, each returned topic is
 * also reported as a search-result event. When a key is present, a summary search analytics event
 * records the response code, outcome, record count and elapsed time. The loading view is hidden
 * once the request ends, whether it succeeded or not.
 */
package com.belnoria.belnoria.find.presenter.impl.topic;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.topic.TopicListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 话题列表
 */
public class TopicListPresenter extends ComIovPresenter<TopicListView> {




    public void getTopicList(int page,String mSearchKey) {
        // Captured before the request, so the elapsed time reported in onNext and onError covers
        // the whole round trip.
        long startTime = System.currentTimeMillis();
        HashMap<String, Object> pageMap = getPageMap(page, 20);
        Observable<BaseCoListResponse<TopicBean>> observable;
        // The key both selects the search endpoint and is sent as "key"; an empty or null key
        // leaves the page map untouched.
        if (!TextUtils.isEmpty(mSearchKey)){
            pageMap.put("key",mSearchKey);
            observable = FindRepository.getInstance().getTopicSearchList(pageMap);
        }else {
            observable = FindRepository.getInstance().getTopicList(pageMap);
        }
        observable
                .compose(applySchedulers())
                .doFinally(() -> hideLoadingView())
                .subscribe(new SimpleObserver<BaseCoListResponse<TopicBean>>() {
                    @Override
                    public void onNext(BaseCoListResponse<TopicBean> response) {
                        super.onNext(response);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("search_text",mSearchKey);
                        params.put("search_keywords",mSearchKey);
                        params.put("server_scope","话题");
                        params.put("server_response_code",response.getCode());
                        // Milliseconds divided by 1000f gives seconds as a float: a 1500 ms round
                        // trip is reported as 1.5.
                        params.put("server_reponse_time",(System.currentTimeMillis() - startTime) / 1000f);
                        if (isSuccessWithDataNotNull(response)) {
                            List<TopicBean> beanList = response.getData().getDataList();
                            mBaseIovView.setData(beanList);
                            postTack(beanList,mSearchKey);
                            params.put("server_response","成功");
                            // On success with a null data list no record count is put at all,
                            // whereas failure puts 0 explicitly.
                            if (beanList != null) {
                                params.put("ret_record_count",beanList.size());
                            }
                        } else {
                            mBaseIovView.setData(null);
                            params.put("server_response","失败");
                            params.put("ret_record_count",0);
                        }
                        // The params map is filled in every case, but the summary event is posted
                        // only for searches.
                        if (!TextUtils.isEmpty(mSearchKey)){
                            QDAnalyticsUtils.build("app_fxap_explr_srch_rslt").addEventParams(params).postTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                        // The error path sends fewer fields than onNext: it has no response code
                        // and no search_keywords.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("search_text",mSearchKey);
                        params.put("server_scope","话题");
                        params.put("server_reponse_time",(System.currentTimeMillis() - startTime) / 1000f);
                        params.put("server_response","失败");
                        params.put("ret_record_count",0);
                        if (!TextUtils.isEmpty(mSearchKey)){
                            QDAnalyticsUtils.build("app_fxap_explr_srch_rslt").addEventParams(params).postTrack();
                        }
                    }
                });
    }

    /**
     * Posts one search-result event per topic, in list order, carrying its id and the query. It
     * runs for every successful response, so without a key the query is the empty or null value
     * that was passed in.
     */
    private void postTack(List<TopicBean> beanList,String key) {
        if (beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                TopicBean bean = beanList.get(i);
                QDEventParamsBean paramsBean = new QDEventParamsBean();
                paramsBean.setSection_id(QDEventConstant.QD_SECTION_ID_TOPIC);
                paramsBean.setContent_id(bean.getId());
                paramsBean.setQuery(key);
                QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_SEARCH_RESULT).addQDEventParams(paramsBean).postTrack();
            }
        }
    }
}
