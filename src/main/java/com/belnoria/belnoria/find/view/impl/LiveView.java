/*
 * Shows a vertically paged feed of video and live items in a ViewPager2 with pull-to-refresh and
 * load-more, requesting pages through the presenter and receiving them in setLiveListView.
 * onComplete must run first: it subscribes to follow and comment-count events on RxBus, builds the
 * adapter, wires page changes to playback and analytics, and asks for page 1. Like, collect and
 * share requests each keep their own Disposable, so a new request of one kind cancels the one
 * still in flight. Their results refresh a single item through a string payload on
 * notifyItemChanged, aimed at currentPosition. startLive and stopLive switch live mode on and off:
 * they toggle the back button and the adapter flag, and broadcast a FindStartLiveEvent.
 */
package com.belnoria.belnoria.find.view.impl;

import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.SocialLayoutRouteEnum;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.bean.event.CommentTotalEvent;
import com.belnoria.belnoria.bean.event.OnFollowEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.LiveAdapter;
import com.belnoria.belnoria.find.widget.LiveCommentView;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.event.FindStartLiveEvent;
import com.belnoria.belnoria.find.presenter.impl.LivePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.NetworkUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveView extends ComBaseIovView<LivePresenter> {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.vp2_live)
    ViewPager2 vp2Live;
    @BindView(R2.id.srl)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in onComplete. Every listener, subscription and setLiveListView dereferences it, so
     * none of them may run before onComplete.
     */
    LiveAdapter liveAdapter;
    // 当前页
    protected int mPageNum = 1;
    /**
     * 订阅，用于评论的数量刷新和更新
     */
    private Disposable mLiveComment;
    /**
     * 关注状态变化的订阅
     */
    private Disposable mRefreshDisposable;
    /**
     * 记录点击的Item的位置
     */
    private int currentPosition = -1;
    /**
     * In-flight like request; disposed before each new like and in onDestroyView.
     */
    private Disposable mLikeDisposable;
    /**
     * In-flight collect request; disposed before each new collect and in onDestroyView.
     */
    private Disposable mCollectDisposable;
    /**
     * In-flight share-count request; disposed before each new share report and in onDestroyView.
     */
    private Disposable mShareDisposable;
    /**
     * Created lazily by showShareDialog and reused for every later share tap.
     */
    private ShareDialog mShareDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.view_live_find;
    }

    @Override
    public void onComplete() {
        onSubscription();
        onSubscribe();
        liveAdapter = new LiveAdapter(getActivity());
        liveAdapter.setUseEmpty(false);
        vp2Live.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        vp2Live.setAdapter(liveAdapter);
        // Every page change posts an impression event. Playback switches only when the player
        // reports a non-negative play position at a different index: playing 2 and swiping to 3
        // calls play(3), but a negative play position means nothing starts.
        vp2Live.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                LiveDq(position, "app_fxap_explr_live_vid_imp");
                Log.e("------2-",liveAdapter.getData().size()+"------"+position);
                if (playPosition >= 0 && position != playPosition) {
                    play(position);
                }
            }
        });
        // Only these child IDs reach the click listener below; taps on other child views are not
        // delivered to it.
        liveAdapter.addChildViewClickIds(R.id.tv_like, R.id.tv_comment, R.id.tv_collect, R.id.tv_share, R.id.tv_comment_on);
        liveAdapter.setOnItemChildClickListener((entity, position, view) -> {
            // The network check comes before currentPosition is written, so an offline tap leaves
            // the earlier position in place.
            if (!NetworkUtils.isAvailable(getActivity())) {
                showToast("当前网络不可用,请检查后重试!");
                return;
            }
            // Later asynchronous results (like, collect, share, comment count) refresh this index.
            // A second tap before a response arrives moves that refresh to the newer item.
            currentPosition = position;
            DynamicEntity item = liveAdapter.getItem(position);
            // Builds the same parameters as LiveDq, adding interaction_name per button.
            Map<String, Object> map = new HashMap<>();
            map.put("videos_id", item.getId());
            map.put("video_title", item.getTitle());
            map.put("video_pos", position);
            map.put("video_publish_time", item.getCreateTime());
            map.put("video_publish_location", "发布地点");
            map.put("video_favorites", item.getCollectionNumber());
            map.put("video_likes", item.getLikeNumber());
            map.put("video_reads", item.getRewardNumber());
            map.put("video_comments", item.getCommentNumber());
            map.put("video_shares", item.getShareNumber());


            map.put("author_id", item.getAccountInfo().getId());
            map.put("author_badge_count", item.getAccountInfo().getOwnMeldalQuantity());
            map.put("author_nickname", item.getAccountInfo().getNickname());
            map.put("author_level", item.getAccountInfo().getRankName());
            // A follow value of 0 is reported as "否"; any other value is reported as "是".
            map.put("follow_status", item.getAccountInfo().getFollow() == 0 ? "否" : "是");


            if (view.getId() == R.id.tv_like) {
                map.put("interaction_name", entity.getLiked() == 1 ? "取消点赞" : "点赞");
                QDAnalyticsUtils.build("app_fxap_explr_live_vid_intrct").addEventParams(map).postTrack();
                // A liked value of 1 sends the dislike route (isLike false); any other value sends
                // a like.
                onLikeRequest(entity.getLiked() == 1 ? false : true, entity.getId());
            } else if (view.getId() == R.id.tv_collect) {
                map.put("interaction_name", entity.getCollectioned() == 1 ? "取消收藏" : "收藏");
                QDAnalyticsUtils.build("app_fxap_explr_live_vid_intrct").addEventParams(map).postTrack();
                // A collectioned value of 1 is passed as isCancel, which selects the uncollect
                // route.
                onCollectRequest(entity.getCollectioned() == 1, entity.getId());
            } else if (view.getId() == R.id.tv_share) {
                map.put("interaction_name", "分享");
                QDAnalyticsUtils.build("app_fxap_explr_live_vid_intrct").addEventParams(map).postTrack();
                // The share count is reported later through setShareSuccess, which reads the
                // currentPosition set by this tap.
                showShareDialog(entity);
            } else if (view.getId() == R.id.tv_comment || view.getId() == R.id.tv_comment_on) {
                map.put("interaction_name", "评论");
                QDAnalyticsUtils.build("app_fxap_explr_live_vid_intrct").addEventParams(map).postTrack();
                // A new comment sheet is built per tap and keyed by the entity id. Count changes
                // come back through the CommentTotalEvent subscription in onSubscription.
                LiveCommentView liveCommentView = new LiveCommentView();
                liveCommentView.setId(entity.getId());
                liveCommentView.show(getActivity().getSupportFragmentManager(), null);
            }
        });
        liveAdapter.setStartLiveListener(new LiveAdapter.StartLiveListener() {
            @Override
            public void onStartLive(int position) {
                startLive(position);
            }
        });
        liveAdapter.setAutoFinishLiveListener(new LiveAdapter.AutoFinishLiveListener() {
            @Override
            public void onAutoLive(int position) {
                // Posted so the page change runs outside the adapter callback. It advances only if
                // a next item exists: with 5 items, position 3 moves to 4, while position 4 stays
                // put.
                vp2Live.post(() -> {
                    if (liveAdapter.getData().size() > position + 1) {
                        vp2Live.setCurrentItem(position + 1, true);
                    }
                });
            }
        });
        initRefresh();
        getData();
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        mRefreshLayout.setPrimaryColors(ResourcesUtils.getColor(R.color.clr_0D000000), ResourcesUtils.getColor(R.color.white));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                //刷新首页数据
                mPageNum = 1;
                // Page number reset to 1 just above, so setLiveListView replaces the list instead
                // of appending.
                getData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                // Incremented before the request, so the response sees a value above 1 and is
                // appended.
                mPageNum++;
                getData();
            }
        });
    }

    public void getData() {
        // setLiveListView reads the same mPageNum to choose between replace and append, so the
        // field must not change between request and response.
        mPresenter.getRecommendLive(mPageNum);
    }

    /**
     * Posts an analytics event under code with the item's video and author fields. It does nothing
     * when the adapter has no item at position.
     */
    private void LiveDq(int position, String code) {
        DynamicEntity item = liveAdapter.getItem(position);
        if (item == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("videos_id", item.getId());
        map.put("video_title", item.getTitle());
        map.put("video_pos", position);
        map.put("video_publish_time", item.getCreateTime());
        map.put("video_publish_location", "发布地点");
        map.put("video_favorites", item.getCollectionNumber());
        map.put("video_likes", item.getLikeNumber());
        map.put("video_reads", item.getRewardNumber());
        map.put("video_comments", item.getCommentNumber());
        map.put("video_shares", item.getShareNumber());


        map.put("author_id", item.getAccountInfo().getId());
        map.put("author_badge_count", item.getAccountInfo().getOwnMeldalQuantity());
        map.put("author_nickname", item.getAccountInfo().getNickname());
        map.put("author_level", item.getAccountInfo().getRankName());
        map.put("follow_status", item.getAccountInfo().getFollow() == 0 ? "否" : "是");


        QDAnalyticsUtils.build(code).addEventParams(map).postTrack();
    }

    public void showShareDialog(DynamicEntity entity) {
        // The dialog is created on the first call and reused afterwards. Its settings are applied
        // only at creation; the entity is set on every call.
        if (null == mShareDialog) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setCommunityData();
            mShareDialog.setIsLive(true);
        }
        mShareDialog.setEntity(entity);
        mShareDialog.show();
    }

    /**
     * Cancels any earlier like request first. A response with code 0 refreshes currentPosition
     * with the "like" payload; any other code changes nothing on screen.
     */
    private void onLikeRequest(boolean isLike, String activityId) {
        RxUtils.dispose(mLikeDisposable);
        Observable<BaseResponse> observable = getLikeRequest(isLike, activityId);
        // A null observable from the repository is only logged; no request is made.
        if (observable == null) {
            LogUtils.e("请求参数非法,请检查后重试!");
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Stored so a later like or onDestroyView can cancel this request.
                        mLikeDisposable = disposable;
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse != null && baseResponse.getCode() == 0) {
                            liveAdapter.notifyItemChanged(currentPosition, "like");
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * The route is "customer/app-dynamic/" plus the enum path for like or dislike. type is sent as
     * the string "8" along with the entity id.
     */
    private Observable<BaseResponse> getLikeRequest(boolean isLike, String activityId) {
        HashMap<String, Object> params = new HashMap<>();
        String action;
        if (isLike) {
            action = SocialLayoutRouteEnum.NormalLike.getPath();
        } else {
            action = SocialLayoutRouteEnum.NormalDislike.getPath();
        }
        params.put("type", String.valueOf(8));
        params.put("entityId", activityId);
        ComRepository comRepository = ComRepository.getInstance();
        String route = "customer/app-dynamic/" + action;
        return comRepository.sendLikeRequest(route, params);
    }

    /**
     * Same pattern as onLikeRequest, but a non-zero code shows the response message as a toast.
     */
    private void onCollectRequest(boolean isCancel, String activityId) {
        RxUtils.dispose(mCollectDisposable);
        Observable<BaseResponse> observable = getCollectRequest(isCancel, activityId);
        if (observable == null) {
            LogUtils.e("请求参数非法,请检查后重试!");
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Stored so a later collect or onDestroyView can cancel this request.
                        mCollectDisposable = disposable;
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse != null && baseResponse.getCode() == 0) {
                            liveAdapter.notifyItemChanged(currentPosition, "collection");
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Disposes the request, follow and comment-count subscriptions, then unregisters from the owner's lifecycle
     * so this runs only once. A null owner skips the unregister.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        // Disposes the share subscription as well, since it is not listed in the method comment
        // above.
        RxUtils.dispose(mCollectDisposable);
        RxUtils.dispose(mShareDisposable);
        RxUtils.dispose(mLikeDisposable);
        RxUtils.dispose(mRefreshDisposable);
        RxUtils.dispose(mLiveComment);
        if (null != owner) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Keeps follow status in sync. distinctUntilChanged drops an event equal to the one before it.
     * The status goes to the item currently on screen, not to currentPosition, and a status of 1
     * also shows a toast.
     */
    private void onSubscribe() {
        RxUtils.dispose(mRefreshDisposable);
        mRefreshDisposable = RxBus.getInstance()
                .toObservable(OnFollowEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event != null) {
                        if (event.getResponseStatus() == 1) {
                            showToast("关注成功");
                        }
                        // Writes the status into the item itself, so the "accountInfo" payload
                        // redraws from updated data.
                        liveAdapter.getItem(vp2Live.getCurrentItem()).getAccountInfo().setFollow(event.getResponseStatus());
                        liveAdapter.notifyItemChanged(vp2Live.getCurrentItem(), "accountInfo");
                    }
                });
    }

    /**
     * The route is "customer/app-dynamic/" plus the collect or uncollect path; only entityId is
     * sent.
     */
    private Observable<BaseResponse> getCollectRequest(boolean isCancel, String activityId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("entityId", activityId);
        String action;
        if (isCancel) {
            action = SocialLayoutRouteEnum.NormalUnCollect.getPath();
        } else {
            action = SocialLayoutRouteEnum.NormalCollect.getPath();
        }
        ComRepository comRepository = ComRepository.getInstance();
        String route = "customer/app-dynamic/" + action;
        return comRepository.sendCollectRequest(route, params);
    }

    /**
     * Forwards comment totals to the tapped item as a "common,<total>" payload; for example, a
     * total of 12 becomes "common,12". Nothing is refreshed while currentPosition is still -1 (no
     * item tapped yet).
     */
    private void onSubscription() {
        RxUtils.dispose(mLiveComment);
        mLiveComment = RxBus.getInstance()
                .toObservable(CommentTotalEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event == null && event.getTotal() > 0) {
                        return;
                    }
                    if (currentPosition != -1) {
                        liveAdapter.notifyItemChanged(currentPosition, "common" + "," + event.getTotal());
                    }
                });
    }


    /**
     * Shows the back button, sets the adapter flag and announces live mode before starting
     * playback at position.
     */
    private void startLive(int position) {
        ivBack.setVisibility(View.VISIBLE);
        liveAdapter.setStartLiveCheck(true);
        RxBus.getInstance().post(new FindStartLiveEvent(true));
        play(position);
    }

    /**
     * Reverses startLive and releases the player of the current page. It runs from the back button
     * and from onDestroy.
     */
    public void stopLive() {
        ivBack.setVisibility(View.GONE);
        liveAdapter.setStartLiveCheck(false);
        RxBus.getInstance().post(new FindStartLiveEvent(false));
        release();
    }

    /**
     * 播放
     *
     * @param position
     */
    private void play(int position) {
        // Posted so it runs after pending layout, when the holder may exist. The first child of
        // ViewPager2 is its RecyclerView. If no holder is bound for position, nothing plays and no
        // switch event is sent.
        vp2Live.post(() -> {
            RecyclerView childAt = (RecyclerView) vp2Live.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = childAt.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                LiveAdapter.ViewHolder vh = (LiveAdapter.ViewHolder) viewHolder;
                LiveDq(position, "app_fxap_explr_live_vid_switch");
                vh.play();
            }
        });
    }

    /**
     * 释放资源
     */
    private void release() {
        // Releases only the holder of the current page; other bound holders are not touched here.
        if (vp2Live != null) {
            RecyclerView childAt = (RecyclerView) vp2Live.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = childAt.findViewHolderForAdapterPosition(vp2Live.getCurrentItem());
            if (viewHolder != null) {
                LiveAdapter.ViewHolder vh = (LiveAdapter.ViewHolder) viewHolder;
                vh.release();
            }
        }
    }

    /**
     * Stops both refresh indicators on every call. A null list leaves the data unchanged; page 1
     * replaces the data and any later page appends.
     */
    public void setLiveListView(List<DynamicEntity> liveList) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        if (liveList != null) {
            if (mPageNum == 1) {
                liveAdapter.setData(liveList);
            } else {
                liveAdapter.appendList(liveList);
            }
        }
    }


    /**
     * Bound through LiveView_ViewBinding's debouncing click listener.
     */
    @OnClick({R2.id.iv_back})
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_back) {
            stopLive();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping live mode here releases the player and broadcasts FindStartLiveEvent(false)
        // when the view is torn down.
        stopLive();
    }

    @Override
    public Class<LivePresenter> onCreatePresenter() {
        return LivePresenter.class;
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Reports the share for the item at currentPosition, which the share tap set before opening
     * the dialog.
     */
    public void setShareSuccess() {
        onShareRequest(liveAdapter.getItem(currentPosition).getId());
    }

    /**
     * Same cancel-then-request pattern as likes, using the share route; code 0 refreshes
     * currentPosition with the "share_live" payload.
     */
    private void onShareRequest(String activityId) {
        RxUtils.dispose(mShareDisposable);
        HashMap<String, Object> params = new HashMap<>();
        params.put("entityId", activityId);
        String action = SocialLayoutRouteEnum.ActivityShare.getPath();
        ComRepository comRepository = ComRepository.getInstance();
        String sendShareRoute = "customer/app-dynamic/" + action;
        Observable<BaseResponse> observable = comRepository.sendShareRequest(sendShareRoute, params);
        if (observable == null) {
            LogUtils.e("请求参数非法,请检查后重试!");
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        mShareDisposable = disposable;
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (baseResponse != null && baseResponse.getCode() == 0) {
                            liveAdapter.notifyItemChanged(currentPosition, "share_live");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
