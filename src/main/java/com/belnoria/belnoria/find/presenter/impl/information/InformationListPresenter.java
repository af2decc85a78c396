/*
 * Serves a news list screen with two paged queries of 20 items each: a plain list and a keyword
 * search. Both push the inner data list to the view on success, and null on a failed response or
 * an error. The search path also records analytics. Each call posts one search-result summary
 * event carrying timing, response code and record count. It also posts one search-result event for
 * each returned item, built by postTack.
 */
package com.belnoria.belnoria.find.presenter.impl.information;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.find.entity.NewsEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.information.InformationListView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import java.util.HashMap;
import java.util.List;

public class InformationListPresenter extends ComIovPresenter<InformationListView> {

    /**
     * 分页查询
     * @param pageIndex
     */
    public void getInformationList(int pageIndex){
        // Page size is fixed at 20, and the map carries only paging keys, so no category or order
        // filter is sent.
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        FindRepository.getInstance().getNewsList(pageMap)
                .compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseCoListResponse<NewsEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<NewsEntity> newsEntityBaseCoListResponse) {
                        super.onNext(newsEntityBaseCoListResponse);
                        if (isSuccessWithDataNotNull(newsEntityBaseCoListResponse)){
                            List<NewsEntity> list = newsEntityBaseCoListResponse.getData().getDataList();
                            mBaseIovView.setData(list);
                        }else {
                            // Null signals both failed responses and errors to the view.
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

    /**
     * 资讯搜索查询
     * @param pageIndex
     * @param mSearchKey
     */
    public void getNewsSearchList(int pageIndex, String mSearchKey){
        // The start time is captured before the request, so the reported time covers the whole
        // round trip as seen by the app; both callbacks read this effectively final local.
        long mSearchStartTime = System.currentTimeMillis();
        HashMap<String, Object> pageMap = getPageMap(pageIndex, 20);
        // An empty or null key is left out of the request, so the query runs unfiltered, while the
        // analytics below still record the key as given.
        if (!TextUtils.isEmpty(mSearchKey)){
            pageMap.put("key", mSearchKey);
        }
        FindRepository.getInstance().getNewsSearchList(pageMap)
                .compose(applySchedulers())// 设置运行在异步线程
                .subscribe(new SimpleObserver<BaseCoListResponse<NewsEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<NewsEntity> newsEntityBaseCoListResponse) {
                        super.onNext(newsEntityBaseCoListResponse);
                        // The summary event is built for every response, successful or not, and
                        // posted once at the end of onNext.
                        HashMap<String,Object> userInteractionMap = new HashMap<>();
                        userInteractionMap.put("search_text",mSearchKey);
                        userInteractionMap.put("search_keywords",mSearchKey);
                        userInteractionMap.put("server_scope","资讯");
                        userInteractionMap.put("server_response_code",newsEntityBaseCoListResponse.getCode());
                        // Elapsed milliseconds are divided by 1000f to give seconds as a float; a
                        // 1500 ms round trip is sent as 1.5.
                        userInteractionMap.put("server_reponse_time",(System.currentTimeMillis() - mSearchStartTime)/1000f);
                        if (isSuccessWithDataNotNull(newsEntityBaseCoListResponse)){
                            List<NewsEntity> list = newsEntityBaseCoListResponse.getData().getDataList();
                            mBaseIovView.setData(list);
                            // Per-item events are posted only on success, after the view has been
                            // given the list.
                            postTack(list, mSearchKey);
                            userInteractionMap.put("server_response","成功");
                            // ret_record_count is set only when the list is non-null; a successful
                            // response with a null list sends no count.
                            if (list != null){
                                userInteractionMap.put("ret_record_count",list.size());
                            }
                        }else {
                            mBaseIovView.setData(null);
                            userInteractionMap.put("server_response","失败");
                            userInteractionMap.put("ret_record_count",0);
                        }
                        QDAnalyticsUtils.build("app_fxap_explr_srch_rslt").addEventParams(userInteractionMap).postTrack();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                        // The error event carries no response code or search_keywords, since no
                        // response exists; it always reports failure with zero records.
                        HashMap<String,Object> userInteractionMap = new HashMap<>();
                        userInteractionMap.put("search_text",mSearchKey);
                        userInteractionMap.put("server_scope","资讯");
                        userInteractionMap.put("server_reponse_time",(System.currentTimeMillis() - mSearchStartTime)/1000f);
                        userInteractionMap.put("server_response","失败");
                        userInteractionMap.put("ret_record_count",0);
                        QDAnalyticsUtils.build("app_fxap_explr_srch_rslt").addEventParams(userInteractionMap).postTrack();
                    }
                });
    }

    /**
     * Posts one search-result event per news item, tagged with the information section id, the
     * item id and the search key; a null or empty list posts nothing.
     */
    private void postTack(List<NewsEntity> list, String searchKey) {
        if (list != null){
            list.forEach(t -> {
                QDEventParamsBean qdEventParamsBean = new QDEventParamsBean();
                qdEventParamsBean.setSection_id(QDEventConstant.QD_SECTION_ID_INFORMATION);
                qdEventParamsBean.setContent_id(t.getId());
                qdEventParamsBean.setQuery(searchKey);
                QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_SEARCH_RESULT)
                        .addQDEventParams(qdEventParamsBean)
                        .postTrack();
            });
        }
    }
}
