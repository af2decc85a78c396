/*
 * Loads pages of dynamic posts for a view and keeps the view in step with follow, like/collect and
 * login events. Each loader builds a map from getPageMap(pageIndex, 20), adds its own filter keys,
 * calls the matching FindRepository method and passes the list to setData. Six loaders share
 * mDynamicObserver. The search loader has its own observer so it can post one analytics event per
 * result along with the query. onSubscription registers the event-bus listeners, and onDestroy
 * disposes the follow listener.
 */
package com.belnoria.belnoria.find.presenter.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.constant.QDEventConstant;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.follow.FollowStateEnum;
import com.belnoria.belnoria.bean.app.QDEventParamsBean;
import com.belnoria.belnoria.bean.event.LikeOrCollectEvent;
import com.belnoria.belnoria.bean.event.OnFollowEvent;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.belnoria.belnoria.find.view.impl.dynamic.DynamicView;
import com.tencent.cloud.iov.kernel.model.BaseCoListResponse;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class DynamicPresenter extends ComIovPresenter<DynamicView> {

    /**
     * Holds the follow subscription so onSubscription can dispose it before subscribing again,
     * which keeps one follow listener however often onSubscription runs; onDestroy also disposes
     * it.
     */
    private Disposable mRefreshDisposable;

    /**
     * Shared by getDynamicList, getDynamicRelationList, getDynamicRelationClubList,
     * getDynamicMineList, getDynamicCollectionList and getDynamicLikeList, so all six deliver
     * results the same way: the list goes to setData, then to the view's postTackIml.
     */
    private final SimpleObserver<BaseCoListResponse<DynamicEntity>> mDynamicObserver = new SimpleObserver<BaseCoListResponse<DynamicEntity>>() {
        @Override
        public void onNext(BaseCoListResponse<DynamicEntity> dataResponse) {
            super.onNext(dataResponse);
            // An unsuccessful or empty response and a failed request (onError) both give setData
            // null, so the view gets one "no data" value for either case.
            if (!isSuccessWithDataNotNull(dataResponse)) {
                mBaseIovView.setData(null);
                return;
            }
            mBaseIovView.setData(dataResponse.getData().getDataList());
            mBaseIovView.postTackIml(dataResponse.getData().getDataList());
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mBaseIovView.setData(null);
        }
    };

    @Override
    protected void onSubscription() {
        super.onSubscription();
        RxUtils.dispose(mRefreshDisposable);
        // distinctUntilChanged skips an event that equals the one just before it, so the same
        // follow event posted twice in a row causes only one refresh; results move to the main
        // thread before they reach the view.
        mRefreshDisposable = RxBus.getInstance().toObservable(OnFollowEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onFollowEvent -> {
                    if (onFollowEvent == null) {
                        return;
                    }
                    // A reload happens only when the status equals NOT_FOLLOWED's state; any other
                    // status is ignored.
                    if (onFollowEvent.getResponseStatus() == FollowStateEnum.NOT_FOLLOWED.getState()) {
                        mBaseIovView.onRefresh();
                    }
                });
        // This subscription is not stored in a field, so onDestroy does not dispose it directly;
        // its lifetime is left to getDisposeTransformer, and unlike the follow listener it has no
        // observeOn.
        RxBus.getInstance().toObservable(LikeOrCollectEvent.class)
                .compose(getDisposeTransformer())
                .subscribe(new SimpleObserver<LikeOrCollectEvent>() {
                    @Override
                    public void onNext(LikeOrCollectEvent likeOrCollectEvent) {
                        super.onNext(likeOrCollectEvent);
                        mBaseIovView.onClickLikeOrCollect(likeOrCollectEvent.isCollect());
                    }
                });
    }

    /**
     * type is always the integer 1 here, and content is added only when it is non-empty, so a null
     * or blank query sends only the page keys and type.
     */
    public void getDynamicSearch(int pageIndex, final String content) {
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        params.put("type", 1);
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }
        FindRepository.getInstance().dynamicList(params)
                .compose(applySchedulers())
                .subscribe(new SimpleObserver<BaseCoListResponse<DynamicEntity>>() {
                    @Override
                    public void onNext(BaseCoListResponse<DynamicEntity> dataResponse) {
                        super.onNext(dataResponse);
                        if (!isSuccessWithDataNotNull(dataResponse)) {
                            mBaseIovView.setData(null);
                            return;
                        }
                        List<DynamicEntity> list = dataResponse.getData().getDataList();
                        mBaseIovView.setData(list);
                        postTack(list, content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBaseIovView.setData(null);
                    }
                });
    }

    /**
     * Posts one search-result event per item, each carrying the dynamic section id, the item id
     * and the query; a full page of 20 posts sends 20 events, and a null list sends none.
     */
    private void postTack(List<DynamicEntity> list, String query) {
        if (list != null) {
            list.forEach(beanO -> {
                QDEventParamsBean contentsBean = new QDEventParamsBean();
                contentsBean.setSection_id(QDEventConstant.QD_SECTION_ID_DYNAMIC);
                contentsBean.setContent_id(beanO.getId());
                contentsBean.setQuery(query);
                QDAnalyticsUtils.build(QDAnalyticsUtils.QDEventType.EVENT_SEARCH_RESULT)
                        .addQDEventParams(contentsBean)
                        .postTrack();
            });
        }
    }

    /**
     * Here type carries classifyId as a String and is left out when classifyId is empty, unlike
     * getDynamicSearch, which always sends the integer 1.
     */
    public void getDynamicList(int pageIndex, String classifyId) {
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        if (!TextUtils.isEmpty(classifyId)) {
            params.put("type", classifyId);
        }
        FindRepository.getInstance().dynamicList(params)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    public void getDynamicRelationList(int pageIndex, String topicId) {
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        if (!TextUtils.isEmpty(topicId)) {
            params.put("topicId", topicId);
        }
        FindRepository.getInstance().dynamicListByTopic(params)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    /**
     * 描述：关联俱乐部动态列表
     */

    public void getDynamicRelationClubList(int pageIndex, String clubId, String orderBy) {
        // clubId and orderBy are put exactly as given, even when null or empty, unlike the
        // optional keys in the other loaders.
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        params.put("clubId", clubId);
        params.put("orderBy", orderBy);
        FindRepository.getInstance().getDynamicRelationClubList(params)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    public void getDynamicMineList(int pageIndex) {
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        FindRepository.getInstance().getDynamicMineList(params)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    public void getDynamicCollectionList(int pageIndex) {
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        FindRepository.getInstance().getDynamicCollectionList(params)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    public void getDynamicLikeList(int pageIndex) {
        HashMap<String, Object> params = getPageMap(pageIndex, 20);
        FindRepository.getInstance().getDynamicLikeList(params)
                .compose(applySchedulers())
                .subscribe(mDynamicObserver);
    }

    @Override
    public void onDestroy() {
        // The follow listener is disposed before the base teardown runs.
        RxUtils.dispose(mRefreshDisposable);
        super.onDestroy();
    }

    @Override
    public void onManualLoginSuccess() {
        super.onManualLoginSuccess();
        if (mBaseIovView != null) {
            mBaseIovView.onRefresh();
        }
    }

    @Override
    public void onLoginStatusInvalid() {
        super.onLoginStatusInvalid();
        onCheckRefresh();
    }

    /**
     * Reloads unless the view came from the mine, collection or liked source. For example,
     * "dynamic_from_liked" keeps the list as it is, while any other value, including null, calls
     * onRefresh.
     */
    private void onCheckRefresh() {
        if (mBaseIovView != null) {
            String from = mBaseIovView.getFrom();
            boolean refresh = TextUtils.equals(from, "dynamic_from_mine")
                    || TextUtils.equals(from, "dynamic_from_collection")
                    || TextUtils.equals(from, "dynamic_from_liked");
            if (!refresh) {
                mBaseIovView.onRefresh();
            }
        }
    }

    @Override
    public void onLoggedOut() {
        super.onLoggedOut();
        onCheckRefresh();
    }
}
