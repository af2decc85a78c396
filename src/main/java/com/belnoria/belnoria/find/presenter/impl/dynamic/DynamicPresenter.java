/*
 * Loads paged post lists into a view and keeps the view in step with app-wide events. Every list
 * request asks for page size 20 and passes the list to the view's setData, or null when the
 * request fails. The search call has its own observer because it also sends analytics events. The
 * five other list calls share mDynamicObserver. onSubscription listens on the RxBus for follow,
 * like/collect and post-change events and handles them on the main thread; onDestroy disposes
 * those subscriptions. Login, logout and invalid-login callbacks also refresh the view, and the
 * last two skip the personal, collected and liked lists.
 */
package com.belnoria.belnoria.find.presenter.impl.dynamic;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.follow.FollowStateEnum;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.bean.event.DynamicChangeEvent;
import com.belnoria.belnoria.bean.event.LikeOrCollectEvent;
import com.belnoria.belnoria.bean.event.OnFollowEvent;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 帖子列表
 */
public class DynamicPresenter extends ComIovPresenter<DynamicView> {


    /**
     * Holds the follow-event subscription so that a later onSubscription call or onDestroy can
     * dispose it.
     */
    private Disposable mRefreshDisposable;
    private Disposable mLikeOrCollectDisposable;
    private Disposable mDynamicDisposable;
    HashMap<String, Object> mQDEventParamMap;

    @Override
    protected void onSubscription() {
        super.onSubscription();
        // Each bus subscription is disposed before it is created again, so a second onSubscription
        // call replaces the listener instead of adding one, and a single event does not refresh
        // the view twice.
        RxUtils.dispose(mRefreshDisposable);
        //关注状态的更新
        mRefreshDisposable = RxBus.getInstance().toObservable(OnFollowEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a follow event whose status equals NOT_FOLLOWED refreshes the list;
                    // other states are ignored. distinctUntilChanged above drops an event that
                    // equals the one before it.
                    if (response != null && response.getResponseStatus() == FollowStateEnum.NOT_FOLLOWED.getState()) {
                        mBaseIovView.onRefresh();
                    }
                });
        RxUtils.dispose(mLikeOrCollectDisposable);
        //点赞、收藏
        mLikeOrCollectDisposable = RxBus.getInstance().toObservable(LikeOrCollectEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        // Passes the event's isCollect flag so the view can tell a collect from a
                        // like.
                        mBaseIovView.onClickLikeOrCollect(response.isCollect());
                    }
                });

        RxUtils.dispose(mDynamicDisposable);
        //主题删除、编辑更新
        mDynamicDisposable = RxBus.getInstance().toObservable(DynamicChangeEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any post-change event refreshes the list, whatever its content.
                    mBaseIovView.onRefresh();
                });
    }

    /**
     * 获取搜索帖子列表
     */
    public void getDynamicSearch(int page, String content) {
        // The start time is taken before the request so both callbacks can report elapsed time in
        // seconds. For example, 2300 ms gives 2.3f.
        final long startTime=System.currentTimeMillis();
        // Page size is fixed at 20 for every list request here.
        HashMap<String, Object> map = getPageMap(page, 20);
        // A null or empty search text sends no "key" parameter.
        if (!TextUtils.isEmpty(content)) {
            map.put("key", content);
        }
        FindRepository.getInstance().dynamicSearchList(map)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<DynamicEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<DynamicEntity> response) {
                        super.onNext(response);
                        // A new parameter map is built for each response, so values from an
                        // earlier search are never carried over.
                        HashMap<String,Object> eventParams=new HashMap<>();
                        eventParams.put("search_text",content);
                        eventParams.put("search_keywords",content);
                        eventParams.put("server_scope","广场");
                        eventParams.put("server_response_code",response.getCode());
                        eventParams.put("server_reponse_time",(System.currentTimeMillis()-startTime)/1000f);
                        // On success the view gets the list and each post is tracked as a search
                        // result. Any other response gives the view null so it can show the
                        // failure.
                        if (isSuccessWithDataNotNull(response)) {
                            List<DynamicEntity> dynamicEntityList = response.getData().getDataList();
                            mBaseIovView.setData(dynamicEntityList);
                            postTack(dynamicEntityList,content);
                            eventParams.put("server_response","成功");
                            // A successful response can still have a null list. In that case
                            // ret_record_count is left out, while the failure path below reports
                            // 0.
                            if(dynamicEntityList!=null){
                                eventParams.put("ret_record_count",dynamicEntityList.size());
                            }
                        } else {
                            mBaseIovView.setData(null);
                            eventParams.put("server_response","失败");
                            eventParams.put("ret_record_count",0);
                        }
                        QDAnalyticsUtils.build("app_fxap_explr_srch_rslt").addEventParams(eventParams).postTrack();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors send the same analytics event as a failed
                        // response, but without a response code or search_keywords.
                        super.onError(e);
                        mBaseIovView.setData(null);
                        HashMap<String,Object> eventParams=new HashMap<>();
                        eventParams.put("search_text",content);
                        eventParams.put("server_scope","广场");
                        eventParams.put("server_reponse_time",(System.currentTimeMillis()-startTime)/1000f);
                        eventParams.put("server_response","失败");
                        eventParams.put("ret_record_count",0);
                        QDAnalyticsUtils.build("app_fxap_explr_srch_rslt").addEventParams(eventParams).postTrack();

                    }
                });
    }

    /**
     * Sends one search-result event per post, with the post id and the query text. A null list
     * sends nothing.
     */
    private void postTack(List<DynamicEntity> dynamicEntityList, String content) {
        if(dynamicEntityList!=null){
            dynamicEntityList.forEach(m->{
                QDEventParamsBean qdEventParamsBean=new QDEventParamsBean();
                qdEventParamsBean.setSection_id(QDEventConstant.QD_SECTION_ID_DYNAMIC);
                qdEventParamsBean.setContent_id(m.getId());
                qdEventParamsBean.setQuery(content);
                QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_SEARCH_RESULT).addQDEventParams(qdEventParamsBean).postTrack();
            });
        }

    }

    /**
     * Loads the general post list. The "type" filter is sent only when it is not empty.
     */
    public void getDynamicList(int page, String type) {
        HashMap<String, Object> map = getPageMap(page, 20);
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        FindRepository.getInstance().dynamicList(map)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    /**
     * 关联主题帖子
     */
    public void getDynamicRelationList(int page, String topicId) {
        HashMap<String, Object> map = getPageMap(page, 20);
        // Without a topicId the request goes out unfiltered.
        if (!TextUtils.isEmpty(topicId)) {
            map.put("topicId", topicId);
        }
        FindRepository.getInstance().dynamicListByTopic(map)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    /**
     * 俱乐部关联帖子
     */
    public void getDynamicRelationClubList(int page, String clubId,String orderBy) {
        HashMap<String, Object> map = getPageMap(page, 20);
        // clubId and orderBy are put in the map as given, even when null.
        map.put("clubId", clubId);
        map.put("orderBy", orderBy);
        FindRepository.getInstance().getDynamicRelationClubList(map)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    /**
     * 我的帖子
     * <p>
     * 1=看图，2=长文
     */
    public void getDynamicMineList(int page, String from) {
        HashMap<String, Object> map = getPageMap(page, 20);
        // postType is 1 only when from is exactly "dynamic_from_mine_dynamic". Any other value,
        // including null, asks for 2.
        map.put("postType", TextUtils.equals(from, "dynamic_from_mine_dynamic") ? 1 : 2);
        FindRepository.getInstance().getDynamicMineList(map)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    /*
     * 我收藏的帖子
     * <p>
     * 1=看图，2=长文
     */
    public void getDynamicCollectionList(int page, int type) {
        HashMap<String, Object> map = getPageMap(page, 20);
        // The caller's type is sent unchanged as postType.
        map.put("postType", type);
        FindRepository.getInstance().getDynamicCollectionList(map)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    /**
     * 获取喜欢的列表（此处为点赞）
     * 1=看图，2=长文
     */
    public void getDynamicLikeList(int page, int type) {
        HashMap<String, Object> map = getPageMap(page, 20);
        // Liked posts use the same postType codes as the collection list.
        map.put("postType", type);
        FindRepository.getInstance().getDynamicLikeList(map)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    @Override
    public void onDestroy() {
        // All three bus listeners are released before the base teardown, so no event reaches a
        // destroyed view.
        RxUtils.dispose(mRefreshDisposable);
        RxUtils.dispose(mLikeOrCollectDisposable);
        RxUtils.dispose(mDynamicDisposable);
        super.onDestroy();
    }

    /**
     * 处理登录成功操作：刷新帖子列表
     */
    @Override
    public void onManualLoginSuccess() {
        super.onManualLoginSuccess();
        // The view can be absent when the login callback arrives, so the refresh is guarded.
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

    /**
     * 处理登录状态失效操作
     */
    @Override
    public void onLoginStatusInvalid() {
        super.onLoginStatusInvalid();
        // Unlike a manual login, an invalid login refreshes only when the list's source allows it.
        onCheckRefresh();
    }

    /**
     * 根据来源刷新数据：我的、收藏、喜欢的帖子列表不刷新
     */
    private void onCheckRefresh() {
        if (mBaseIovView != null) {
            String from = mBaseIovView.getFrom();
            // The six listed sources skip the refresh. Any other value, null included, refreshes,
            // because TextUtils.equals treats null as unequal to each literal.
            if (!TextUtils.equals(from, "dynamic_from_mine_dynamic")
                    && !TextUtils.equals(from, "dynamic_from_mine_long_text")
                    && !TextUtils.equals(from, "dynamic_long_text_from_collection")
                    && !TextUtils.equals(from, "dynamic_from_collection")
                    && !TextUtils.equals(from, "dynamic_long_text_from_liked")
                    && !TextUtils.equals(from, "dynamic_from_liked")) {
                mBaseIovView.onRefresh();
            }
        }
    }

    /**
     * 处理注销登录操作
     */
    @Override
    public void onLoggedOut() {
        super.onLoggedOut();
        onCheckRefresh();
    }

    /**
     * 帖子列表点击埋点
     */
    public void postTackCli(DynamicEntity dynamicEntity, int position) {
        // An unmatched source leaves the event id empty, and the click is still posted with it.
        String qdCliEventId="";
        if(mBaseIovView==null) return;
        switch (mBaseIovView.getFrom()){
            case "dynamic_from_home":
                //主页
                qdCliEventId= "app_fxap_explr_feeds_intrct";
                break;
            case "dynamic_from_club":
                //车友会帖子列表
                qdCliEventId= "app_fxap_explr_club_fds_intrct";
                break;
            case "dynamic_from_topic":
                //主题帖子列表
                qdCliEventId= "app_fxap_explr_tpicpage_intrct";
                break;
        }
        // Each of the three known sources maps to its own click event id, all with the action
        // "查看详情".
        QDFindAnalyticsHelp.postDynamicCli(dynamicEntity,position,qdCliEventId,"查看详情");
    }

    /**
     * Replaces the stored map with the caller's reference.
     */
    public void setQDParamData(HashMap<String, Object> mQDEventParamMap) {
        this.mQDEventParamMap=mQDEventParamMap;
    }

    /**
     * One observer instance is shared by the topic, club, mine, collection, like and general list
     * loads, so they all update the view the same way.
     */
    private final SimpleObserver<BaseCoListResponse<DynamicEntity>> mDynamicObserver = new SimpleObserver<BaseCoListResponse<DynamicEntity>>() {
        @Override
        public void onNext(BaseCoListResponse<DynamicEntity> response) {
            super.onNext(response);
            // A failed response and a success without data both clear the view with null.
            if (isSuccessWithDataNotNull(response)) {
                List<DynamicEntity> dynamicEntityList = response.getData().getDataList();
                mBaseIovView.setData(dynamicEntityList);
            } else {
                mBaseIovView.setData(null);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Errors also hand null to the view, which lets it end a loading state the same way as
            // for an empty result.
            mBaseIovView.setData(null);
        }
    };
}
