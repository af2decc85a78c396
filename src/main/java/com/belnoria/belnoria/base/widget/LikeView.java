/*
 * A TextView that shows a like count beside a liked or unliked icon, and toggles the like for the
 * host set through setHostId, setHostType and optionally setCommentId. A click changes the state
 * and count at once. sendRequest then builds a route-specific call in getLikeRequest and sends it
 * through ComRepository. On failure changeCount undoes the local change; on success a LikeEvent is
 * posted to RxBus. Every LikeView, the sender included, listens for LikeEvent and copies the count
 * and status of events that match its host or comment, so several views of one item stay in step.
 * The bus subscription is made in the constructor and on attach, and dropped on detach and on
 * ON_DESTROY of a LifecycleOwner context.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.constant.SocialLayoutRouteEnum;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.bean.event.LikeEvent;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * @description: 点赞
 */
public class LikeView extends AppCompatTextView implements View.OnClickListener, LifecycleObserver {
    //需要点赞的主键ID
    private String mHostId;
    //需要点赞的主键ID类型,2活动 6新闻 7信誉 8动态
    private String mHostType;
    //图标位置,0：左 1：上 2：右 3：下
    private int mIconDirection = DIRECTION_LEFT;
    //左
    private static final int DIRECTION_LEFT = 0;
    //上
    private static final int DIRECTION_TOP = 1;
    //右
    private static final int DIRECTION_RIGHT = 2;
    //下
    private static final int DIRECTION_BOTTOM = 3;
    //选中颜色值
    private int mSelectedColor;
    //未选中颜色值
    private int mNormalColor;
    //是否是点赞
    private boolean isLike;
    //0无赞 1点赞
    public static final int STATUS_NO_LIKE = 0;
    public static final int STATUS_LIKED = 1;
    //点赞数
    private int mLikeNum;
    //刷新数据订阅
    private Disposable mRefreshDisposable;
    //点赞请求订阅
    private Disposable mLikeDisposable;
    //评论id
    private String mCommentId;
    //普通留言
    private static final String NORMAL_TYPE_COMMENT = "1";

    /**
     * Both shorter constructors pass -1 as defStyleAttr to the three-argument constructor, so
     * every path runs initView.
     */
    public LikeView(Context context) {
        this(context, null, -1);
    }

    public LikeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Registers only when the context is a LifecycleOwner; otherwise onDestroy never runs and
        // only detaching from the window drops the bus subscription.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        setGravity(Gravity.CENTER);
        // Sets a 3 dp gap between icon and count, converted to pixels for the current screen
        // density.
        setCompoundDrawablePadding(DensityUtils.dp2PxInt(getContext(), 3.0F));

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LikeWidgetView);
            mIconDirection = typedArray.getInt(R.styleable.LikeWidgetView_icon_direction, DIRECTION_LEFT);
            mSelectedColor = typedArray.getColor(R.styleable.LikeWidgetView_text_selected_color, 0);
            mNormalColor = typedArray.getColor(R.styleable.LikeWidgetView_text_normal_color, 0);
            typedArray.recycle();
        }
        // getColor returns 0 when the attribute is absent, so 0 means unset here; an explicit
        // color value of 0 is replaced by black_40 too.
        if (mSelectedColor == 0) {
            mSelectedColor = ResourcesUtils.getColor(R.color.black_40);
        }
        if (mNormalColor == 0) {
            mNormalColor = ResourcesUtils.getColor(R.color.black_40);
        }

        setOnClickListener(this::onClick);

        // Paints the initial unliked state, with isLike false, before any host data is set.
        updateView();

        onSubscribe();
    }

    /**
     * 监听修改状态
     */
    private void onSubscribe() {
        // Disposes any earlier subscription first, because this runs both from the constructor and
        // on every attach; without it each attach would add another listener.
        RxUtils.dispose(mRefreshDisposable);
        // distinctUntilChanged drops an event equal to the one before it, by LikeEvent's equals,
        // and events are handled on the main thread because they change the view.
        mRefreshDisposable = RxBus.getInstance().toObservable(LikeEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LikeEvent>() {
                    @Override
                    public void accept(LikeEvent event) {
                        if (event == null || TextUtils.isEmpty(event.getHostId())) {
                            return;
                        }
                        // With a comment id set, events for other comment ids are ignored. A view
                        // without a comment id takes only events for its own host id that carry
                        // no comment id.
                        if (!TextUtils.isEmpty(mCommentId) && !TextUtils.equals(mCommentId, event.getCommentId())) {
                            return;
                        }
                        if (TextUtils.isEmpty(mCommentId) && (!TextUtils.equals(mHostId, event.getHostId())
                                || !TextUtils.isEmpty(event.getCommentId()))) {
                            return;
                        }

                        // The count is set before the status, and setLikeNum clamps a negative
                        // count to 0.
                        setLikeNum(event.getLikeNumber());
                        setLike(STATUS_LIKED == event.getLikeStatus());
                    }
                });
    }

    private void updateView() {
        // setBounds is needed because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws with the drawable's own bounds, which would otherwise be empty.
        Drawable drawable = ResourcesUtils.getDrawable(isLike ? R.drawable.ic_social_like_sel : R.drawable.ic_social_like_def);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setTextColor(isLike ? mSelectedColor : mNormalColor);
        // Any direction value other than 1 to 3, including an unknown attribute value, puts the
        // icon on the left.
        switch (mIconDirection) {
            case DIRECTION_TOP:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case DIRECTION_RIGHT:
                setCompoundDrawables(null, null, drawable, null);
                break;
            case DIRECTION_BOTTOM:
                setCompoundDrawables(null, null, null, drawable);
                break;
            case DIRECTION_LEFT:
            default:
                setCompoundDrawables(drawable, null, null, null);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Without a host id nothing changes and no request is sent; the error is only logged.
        if (TextUtils.isEmpty(mHostId)) {
            LogUtils.e("请先调用setHostId()方法设置宿主ID");
            return;
        }

        // A liked view sends an unlike and an unliked view sends a like.
        if (isLike) {
            onClickDisLike();
        } else {
            onClickLike();
        }
    }

    /**
     * 设置点赞数量
     */
    public void setLikeNum(int likeNum) {
        // A negative count is stored and shown as 0, so -1 becomes 0.
        likeNum = likeNum < 0 ? 0 : likeNum;

        mLikeNum = likeNum;
        setText(formatLikeNum(likeNum));
    }

    /**
     * 设置是否喜欢
     * 0无赞  1点赞
     *
     * @param isLike
     */
    public void setLike(int isLike) {
        // Any int other than STATUS_LIKED, not only STATUS_NO_LIKE, counts as not liked.
        this.isLike = STATUS_LIKED == isLike;
        updateView();
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
        updateView();
    }

    /**
     * 格式化点赞数
     * 不滿1w時直接顯示精確數 超過1w時顯示1.6w 以此類推
     *
     * @param num
     * @return
     */
    private String formatLikeNum(int num) {
        if (num < 0) {
            return "0";
        }
        // 9999 shows as 9999, and 12345 becomes 1.2345, shown with one decimal as 1.2W. 10000
        // shows as 1.0W because the pattern always keeps one decimal.
        if (num < 10000) {
            return String.valueOf(num);
        } else {
            return new DecimalFormat("#.0").format(num * 1.0 / 10000) + "W";
        }
    }

    private void onClickDisLike() {
        // This is an optimistic update: state and count change before the request, and changeCount
        // reverts them if it fails. The decremented count is clamped by setLikeNum, so 0 stays 0.
        isLike = false;
        setLikeNum(--mLikeNum);
        updateView();

        sendRequest();
    }

    private void onClickLike() {
        isLike = true;
        setLikeNum(++mLikeNum);
        updateView();

        sendRequest();
    }

    /**
     * 发起点赞取消请求
     */
    private void sendRequest() {
        // Disposing the previous request means a fast second click discards the first request's
        // result; only the latest click's response is handled.
        RxUtils.dispose(mLikeDisposable);

        // The request is built from the already toggled isLike, so true sends a like and false an
        // unlike.
        Observable<BaseResponse> observable = getLikeRequest(isLike);
        // A null request (missing host id or type, or an unknown type) counts as a failure, and
        // the local toggle is undone at once.
        if (observable == null) {
            LogUtils.e("请求参数非法,请检查后重试!");
            changeCount();
            return;
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The disposable is stored so that a later sendRequest or onDestroy can
                        // cancel this request.
                        mLikeDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        super.onNext(data);
                        // Code 0 is success: the new count and status go to the bus, where this
                        // view and any other view for the same host or comment pick them up.
                        if (data != null && data.getCode() == 0) {
                            //success
                            LikeEvent likeEvent = new LikeEvent(mHostId, mHostType, mCommentId);
                            likeEvent.setLikeNumber(mLikeNum);
                            likeEvent.setLikeStatus(isLike ? STATUS_LIKED : STATUS_NO_LIKE);
                            RxBus.getInstance().post(likeEvent);
                        } else if (data != null && data.getCode() == 900001) {
                            WordCaptchaDialog wordCaptchaDialog = new WordCaptchaDialog(getContext());
                            wordCaptchaDialog.setAction(UserAction.MessageUpvote.getCode());
                            wordCaptchaDialog.setOnResultsListener(mInnerObserver -> sendRequest());
                            wordCaptchaDialog.show();
                        } else {
                            //failure
                            changeCount();
                            // Any other code reverts the toggle. A server message is shown in a
                            // one-button dialog for codes 20800 and 20900 and as a toast
                            // otherwise; a generic network toast is used when there is no message.
                            if (data != null && data.getMsg() != null) {
                                if (data.getCode() == 20800 || data.getCode() == 20900) {
                                    ComTipDialog comTipDialog = new ComTipDialog(getContext());
                                    comTipDialog.setContentText(data.getMsg()).hideLeftBtn().show();
                                } else {
                                    ToastUtils.showShort(data.getMsg());
                                }
                            } else {
                                ToastUtils.showShort("网络异常，请稍后再试！");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //error
                        changeCount();
                        // A transport error reverts the toggle just like a failed response.
                        ToastUtils.showShort("网络异常，请稍后再试！");
                    }
                });
    }

    /**
     * 异常回调
     */
    public void changeCount() {
        // Undoes the last toggle by flipping isLike back and moving the count one step the
        // matching way. A failed like that took 5 to 6 returns to unliked with 5.
        isLike = !isLike;
        if (isLike) {
            mLikeNum++;
        } else {
            mLikeNum--;
        }
        setLikeNum(mLikeNum);
        updateView();
    }

    /**
     * 获取点赞取消网络请求
     *
     * @param isLike
     * @return
     */
    private Observable<BaseResponse> getLikeRequest(boolean isLike) {
        // Host id and host type are both required; a null result makes sendRequest revert the
        // toggle.
        if (TextUtils.isEmpty(mHostId) || TextUtils.isEmpty(mHostType)) {
            return null;
        }
        boolean isHasCommentId = !TextUtils.isEmpty(mCommentId);
        HashMap<String, Object> map = new HashMap<>();
        //如果有评论仍,都需要传递commentId
        if (isHasCommentId) {
            map.put("commentId", mCommentId);
        }
        // Only types 2, 6, 7 and 8 map to a request; any other type falls through to the final
        // null.
        switch (mHostType) {
            // Type 2 uses one path for both directions and sends the direction as cmd: 1 for like,
            // 0 for unlike.
            case "2":
                //活动
                map.put("activityId", mHostId);
                map.put("cmd", isLike ? "1" : "0");
                return ComRepository.getInstance()
                        .sendLikeRequest(SocialLayoutRouteEnum.ActivityCommentLike.getPath(), map);
            case "6":
            case "7":
            case "8":
                String path;
                //新闻,信誉,动态
                if ("6".equals(mHostType)) {
                    // Types 6 and 7 pick the like or dislike path, send type 1 and put commentId
                    // again, so the key is present even when mCommentId is null. The two types
                    // differ only in the path prefix.
                    path = isLike ? SocialLayoutRouteEnum.NormalLike.getPath() : SocialLayoutRouteEnum.NormalDislike.getPath();
                    map.put("type", 1);
                    map.put("entityId", mHostId);
                    map.put("commentId", mCommentId);
                    return ComRepository.getInstance().sendLikeRequest(
                            "customer/app-news/" + path, map);
                } else if ("7".equals(mHostType)) {
                    path = isLike ? SocialLayoutRouteEnum.NormalLike.getPath() : SocialLayoutRouteEnum.NormalDislike.getPath();
                    map.put("type", 1);
                    map.put("entityId", mHostId);
                    map.put("commentId", mCommentId);
                    return ComRepository.getInstance().sendLikeRequest(
                            "customer/app-reputation/" + path, map);
                } else {
                    path = isLike ? SocialLayoutRouteEnum.NormalLike.getPath() : SocialLayoutRouteEnum.NormalDislike.getPath();
                    // Type 8 sends type "1" when a comment id is set and the host type itself
                    // otherwise. Here commentId is added only by the earlier step.
                    map.put("type", isHasCommentId ? NORMAL_TYPE_COMMENT : mHostType);
                    map.put("entityId", mHostId);
                    return ComRepository.getInstance().sendLikeRequest(
                            "customer/app-dynamic/" + path, map);
                }
        }
        return null;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Drops both subscriptions so no callback touches the view after the owner is destroyed,
        // then stops observing that lifecycle.
        RxUtils.dispose(mRefreshDisposable);
        RxUtils.dispose(mLikeDisposable);
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again after a detach, as when a list recycles the view. onSubscribe disposes
        // any live subscription first, so the constructor and first attach together leave only
        // one.
        onSubscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the bus subscription is dropped on detach; a pending like request keeps running and
        // its result still applies to this view.
        RxUtils.dispose(mRefreshDisposable);
        super.onDetachedFromWindow();
    }

    /**
     * With a comment id set, bus events are matched by comment id instead of host id, and
     * commentId is added to every request.
     */
    public void setCommentId(String commentId) {

        this.mCommentId = commentId;
    }

    public void setHostId(String hostId) {
        mHostId = hostId;
    }

    public void setHostType(String hostType) {
        mHostType = hostType;
    }
}
