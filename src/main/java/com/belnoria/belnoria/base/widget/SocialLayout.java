/*
 * Displays a horizontal row of read, collect, comment, like and share counters for one entity,
 * each drawn as a TextView with an icon. Layout attributes are read once at construction, and the
 * views are then styled from them. Count and state changes go through the per-item setters, which
 * keep the shared SocialEntity, the text, the selected flag and the colour in step. Collect and
 * like clicks update the row at once, send a request, and either broadcast the new value on RxBus
 * or roll the change back. Every SocialLayout subscribed to that bus applies events whose entity
 * id matches its own, and its subscription follows window attachment and the owner's destroy
 * event.
 */
package com.belnoria.belnoria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.constant.SocialLayoutRouteEnum;
import com.belnoria.belnoria.base.entity.SocialEntity;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.ComRepository;
import com.belnoria.belnoria.base.utils.EditUtil;
import com.belnoria.belnoria.bean.event.SocialLayoutEvent;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.RxUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.widget.StateToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社交布局
 */
public class SocialLayout extends LinearLayout implements LifecycleObserver {

    /**
     * These values match the integers read from the sl_direction attribute; setTextDrawable
     * switches on them, and any other value is treated as DIRECTION_LEFT.
     */
    private static final int DIRECTION_LEFT = 0;
    private static final int DIRECTION_TOP = 1;
    private static final int DIRECTION_RIGHT = 2;
    private static final int DIRECTION_BOTTOM = 3;

    // 字体大小
    private static final int TEXT_SIZE = 12;
    // 字体颜色 - 默认
    private static final int TEXT_COLOR_DEF = ResourcesUtils.getColor(R.color.black_40);
    // 字体颜色 - 点击
    private static final int TEXT_COLOR_SEL = ResourcesUtils.getColor(R.color.black_40);

    // 间隔
    private static final int LAYOUT_PADDING = DensityUtils.dp2PxInt(UtilServices.getContext(), 4);
    /**
     * Both spacing defaults are converted from dp to pixels once, when the class loads, using the
     * application context from UtilServices.
     */
    private static final int LAYOUT_MARGIN = DensityUtils.dp2PxInt(UtilServices.getContext(), 20);

    private static final int ICON_STATUS_DEF = 0;
    private static final int ICON_STATUS_SEL = 1;

    /**
     * Default icon resources, which the per-item icon attributes can override in initLayout.
     */
    private static final int ICON_READ = R.drawable.ic_social_read;
    private static final int ICON_COLLECT = R.drawable.ic_social_collect;
    private static final int ICON_COMMENT = R.drawable.ic_social_comment;
    private static final int ICON_LIKE = R.drawable.ic_social_like;
    private static final int ICON_SHARE = R.drawable.ic_social_share;

    /**
     * The list order follows the ids here: read, collect, comment, like, share. initView relies on
     * index 0 being the read item when it skips the leading margin.
     */
    @BindViews({R.id.tv_social_read, R.id.tv_social_collect, R.id.tv_social_comment, R.id.tv_social_like, R.id.tv_social_share})
    List<TextView> mContainers;
    @BindView(R.id.tv_social_read)
    TextView mTvSocialRead;
    @BindView(R.id.tv_social_collect)
    TextView mTvSocialCollect;
    @BindView(R.id.tv_social_comment)
    TextView mTvSocialComment;
    @BindView(R.id.tv_social_like)
    TextView mTvSocialLike;
    @BindView(R.id.tv_social_share)
    TextView mTvSocialShare;

    /**
     * A non-null value means the views are still bound. onAttachedToWindow uses it as the signal
     * that resubscribing is allowed.
     */
    private Unbinder mUnbinder;
    private Disposable mRefreshDisposable;// 刷新事件
    private Disposable mCollectDisposable;// 收藏事件
    private Disposable mLikeDisposable;// 点赞事件

    /**
     * This is an attribute value, not a Gravity constant; it only chooses which compound-drawable
     * slot receives the icon.
     */
    private int mIconDirection = DIRECTION_LEFT;

    // 布局属性
    private int mLayoutMargin = LAYOUT_MARGIN;// 每个item间隔距离
    private int mLayoutPadding = LAYOUT_PADDING;// Drawable与Text间隔距离
    private boolean mLayoutEquals = false;// 是否平分

    private int mTextColorDef = TEXT_COLOR_DEF;// 默认字体颜色
    private int mTextColorSel = TEXT_COLOR_SEL;// 点击字体颜色
    private int mTextSize = TEXT_SIZE;// 字体大小
    // 已阅图标对应值
    private int mIconRead = ICON_READ;// 已阅图标
    /**
     * Stays true only when no AttributeSet is given. When attributes are present,
     * sl_read_hidden_layout defaults to false and the read item is shown.
     */
    private boolean isHiddenReadLayout = true;// 是否隐藏已阅
    // 收藏图标对应值
    private int mIconCollect = ICON_COLLECT;// 收藏图标
    private boolean isHiddenCollectLayout = false;// 是否隐藏收藏
    private boolean isHiddenCollectText = false;// 是否隐藏收藏文本
    // 评论图标对应值
    private int mIconComment = ICON_COMMENT;// 评论图标
    private boolean isHiddenCommentLayout = false;// 是否隐藏评论
    // 点赞图标对应值
    private int mIconLike = ICON_LIKE;// 点赞图标
    private boolean isHiddenLikeLayout = false;// 是否隐藏点赞
    // 分享图标对应值
    private int mIconShare = ICON_SHARE;// 分享图标
    private boolean isHiddenShareLayout = false;// 是否隐藏分享
    // 社交实体
    private SocialEntity mSocialEntity;
    // 社交点击回调
    private SocialClickListener mSocialClickListener;

    public SocialLayout(Context context) {
        this(context, null);
    }

    public SocialLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SocialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view observes the lifecycle only when its context is a LifecycleOwner. Otherwise
        // onDestroyView never runs, and the bindings stay alive; the RxBus subscription follows
        // window attachment.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        // Must run first: it inflates and binds the views and fills the style fields that initView
        // reads.
        initLayout(attrs);
        // initView calls the count setters, which write into mSocialEntity, so the entity must
        // exist before initView runs.
        mSocialEntity = new SocialEntity();
        initView();
        // 注册RxBus
        onSubscribe();
    }

    /**
     * rx注册事件
     */
    private void onSubscribe() {
        RxUtils.dispose(mRefreshDisposable);
        // Any earlier subscription is disposed first, so calling this from both the constructor
        // and onAttachedToWindow leaves one active subscription. distinctUntilChanged drops an
        // event equal to the one just before it, and events are handled on the main thread because
        // they touch views.
        mRefreshDisposable = RxBus.getInstance()
                .toObservable(SocialLayoutEvent.class)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SocialLayoutEvent>() {
                    @Override
                    public void accept(SocialLayoutEvent event) throws Exception {
                        // Events are ignored until this layout has an entity with a non-empty id.
                        // Events without an entity id are ignored as well.
                        if (null != mSocialEntity && !TextUtils.isEmpty(mSocialEntity.getId())
                                && null != event && !TextUtils.isEmpty(event.getEntityId())) {
                            // Only events for the same entity id update this row. Other
                            // SocialLayouts showing a different entity see the same event and skip
                            // it.
                            if (!TextUtils.equals(mSocialEntity.getId(), event.getEntityId())) {
                                return;
                            }
                            doRefreshView(event);
                        }
                    }
                });
    }

    /**
     * 刷新页面
     *
     * @param event 刷新事件
     */
    private void doRefreshView(SocialLayoutEvent event) {
        // Each event type goes to the matching setter, which also stores the count and state in
        // mSocialEntity. An unlisted type changes nothing.
        switch (event.getTypeEnum()) {
            case Read:// 浏览量
                setReadCount(event.getCount(), event.getState());
                break;
            case Collect:// 收藏量
                setCollectCount(event.getCount(), event.getState());
                break;
            case Comment:// 评论量
                setCommentCount(event.getCount(), event.getState());
                break;
            case Like:// 点赞量
                setLikeCount(event.getCount(), event.getState());
                break;
            case Share:// 分享量
                setShareCount(event.getCount(), event.getState());
                break;
            default:
        }
    }

    /**
     * 初始化布局
     *
     * @param attrs 属性集合
     */
    private void initLayout(AttributeSet attrs) {
        // attachToRoot is true, so the returned view is this layout itself, and the TextViews
        // become its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_social, this, true);
        this.setOrientation(HORIZONTAL);// 水平
        this.setGravity(Gravity.START | Gravity.CENTER);
        // Fills mContainers and the five TextView fields. Everything after this in construction
        // depends on them being non-null.
        mUnbinder = ButterKnife.bind(this, view);
        // Without attrs, for example when the view is built in code, every field keeps its
        // declared default.
        if (null != attrs) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SocialLayoutView);
            mIconDirection = attributes.getInt(R.styleable.SocialLayoutView_sl_direction, DIRECTION_LEFT);
            mLayoutMargin = attributes.getDimensionPixelOffset(R.styleable.SocialLayoutView_sl_margin, LAYOUT_MARGIN);
            mLayoutPadding = attributes.getDimensionPixelOffset(R.styleable.SocialLayoutView_sl_drawable_padding, LAYOUT_PADDING);
            mLayoutEquals = attributes.getBoolean(R.styleable.SocialLayoutView_sl_equals, false);

            // The text-size attribute arrives in pixels and is converted back to sp, because
            // initView applies it with COMPLEX_UNIT_SP. For example, 36px at a scaledDensity of 3
            // gives 12sp, and the default 12 * 3 = 36 round-trips to 12.
            float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
            mTextSize = Math.round(attributes.getDimension(R.styleable.SocialLayoutView_sl_text_size, TEXT_SIZE * scaledDensity) / scaledDensity);
            mTextColorDef = attributes.getColor(R.styleable.SocialLayoutView_sl_text_color_def, TEXT_COLOR_DEF);
            mTextColorSel = attributes.getColor(R.styleable.SocialLayoutView_sl_text_color_sel, TEXT_COLOR_SEL);

            mIconRead = attributes.getResourceId(R.styleable.SocialLayoutView_sl_read_icon, ICON_READ);
            // Each item has its own icon attribute and hide flag. The hide flags are applied later
            // through the public setters, so they can also be changed at runtime.
            isHiddenReadLayout = attributes.getBoolean(R.styleable.SocialLayoutView_sl_read_hidden_layout, false);

            mIconCollect = attributes.getResourceId(R.styleable.SocialLayoutView_sl_collect_icon, ICON_COLLECT);
            isHiddenCollectLayout = attributes.getBoolean(R.styleable.SocialLayoutView_sl_collect_hidden_layout, false);

            mIconComment = attributes.getResourceId(R.styleable.SocialLayoutView_sl_comment_icon, ICON_COMMENT);
            isHiddenCommentLayout = attributes.getBoolean(R.styleable.SocialLayoutView_sl_comment_hidden_layout, false);

            mIconLike = attributes.getResourceId(R.styleable.SocialLayoutView_sl_like_icon, ICON_LIKE);
            isHiddenLikeLayout = attributes.getBoolean(R.styleable.SocialLayoutView_sl_like_hidden_layout, false);

            mIconShare = attributes.getResourceId(R.styleable.SocialLayoutView_sl_share_icon, ICON_SHARE);
            isHiddenShareLayout = attributes.getBoolean(R.styleable.SocialLayoutView_sl_share_hidden_layout, false);
            // 回收
            attributes.recycle();
        }
    }

    /**
     * 初始化自定义布局
     */
    private void initView() {
        // Applies the shared text size, default colour, icon padding and unselected state to every
        // item before any counts are set.
        for (int i = 0; i < mContainers.size(); ++i) {
            TextView textView = mContainers.get(i);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            textView.setTextColor(mTextColorDef);
            textView.setCompoundDrawablePadding(mLayoutPadding);
            textView.setSelected(false);

            // The first item (read) gets no left margin and the rest are spaced by mLayoutMargin.
            // With the 20dp default, collect through share each start 20dp after the item before
            // them.
            int layoutMargin = (i == 0) ? 0 : mLayoutMargin;

            // The cast relies on the inflated parent being a LinearLayout, which gives its
            // children margin-capable layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(layoutMargin, 0, 0, 0);
            textView.setLayoutParams(layoutParams);
        }

        // Icons are placed only after mIconDirection has been read in initLayout.
        setTextDrawable(mTvSocialRead, mIconRead);
        setTextDrawable(mTvSocialCollect, mIconCollect);
        setTextDrawable(mTvSocialComment, mIconComment);
        setTextDrawable(mTvSocialLike, mIconLike);
        setTextDrawable(mTvSocialShare, mIconShare);

        // 隐藏控制
        setHiddenReadLayout(isHiddenReadLayout);
        // Each item starts at zero in the default state. This also writes zeros into the fresh
        // mSocialEntity.
        setReadCount(0, 0);
        setHiddenCollectLayout(isHiddenCollectLayout);
        setCollectCount(0, 0);
        setHiddenCommentLayout(isHiddenCommentLayout);
        setCommentCount(0, 0);
        setHiddenLikeLayout(isHiddenLikeLayout);
        setLikeCount(0, 0);
        setHiddenShareLayout(isHiddenShareLayout);
        setShareCount(0, 0);
    }

    public void setHiddenReadLayout(boolean mHiddenReadLayout) {
        isHiddenReadLayout = mHiddenReadLayout;
        mTvSocialRead.setVisibility(mHiddenReadLayout ? GONE : VISIBLE);
    }

    /**
     * Every count setter follows the same pattern: store into mSocialEntity, show the count
     * formatted by EditUtil, and mark the item selected and coloured only when the state is 1. Any
     * other state value counts as unselected.
     */
    public void setReadCount(int stringCount, int intState) {
        mSocialEntity.setReadCount(stringCount);
        mSocialEntity.setReadState(intState);
        mTvSocialRead.setText(EditUtil.getFormatViewCount(stringCount));
        mTvSocialRead.setSelected(1 == intState);
        setUpdateTextColor(mTvSocialRead, intState);
    }

    public void setHiddenCollectLayout(boolean mHiddenCollectLayout) {
        isHiddenCollectLayout = mHiddenCollectLayout;
        mTvSocialCollect.setVisibility(mHiddenCollectLayout ? GONE : VISIBLE);
    }

    public void setCollectCount(int countInteger, int stateInteger) {
        mSocialEntity.setCollectCount(countInteger);
        mSocialEntity.setCollectState(stateInteger);
        mTvSocialCollect.setText(EditUtil.getFormatViewCount(countInteger));
        mTvSocialCollect.setSelected(1 == stateInteger);
        setUpdateTextColor(mTvSocialCollect, stateInteger);
    }

    public void setHiddenCommentLayout(boolean mHiddenCommentLayout) {
        isHiddenCommentLayout = mHiddenCommentLayout;
        mTvSocialComment.setVisibility(mHiddenCommentLayout ? GONE : VISIBLE);
    }

    public void setCommentCount(int commentCount, int stateInteger) {
        mSocialEntity.setCommentCount(commentCount);
        mSocialEntity.setCommentState(stateInteger);
        mTvSocialComment.setText(EditUtil.getFormatViewCount(commentCount));
        mTvSocialComment.setSelected(1 == stateInteger);
        setUpdateTextColor(mTvSocialComment, stateInteger);
    }

    public void setHiddenLikeLayout(boolean mHiddenLikeLayout) {
        isHiddenLikeLayout = mHiddenLikeLayout;
        mTvSocialLike.setVisibility(mHiddenLikeLayout ? GONE : VISIBLE);
    }

    public void setLikeCount(int likeCountint, int stateInteger) {
        mSocialEntity.setLikeCount(likeCountint);
        mSocialEntity.setLikeState(stateInteger);
        mTvSocialLike.setText(EditUtil.getFormatViewCount(likeCountint));
        mTvSocialLike.setSelected(1 == stateInteger);
        setUpdateTextColor(mTvSocialLike, stateInteger);
    }

    /**
     * 是否点赞
     *
     * @return true点赞,false未点赞
     */
    public boolean isLiked() {
        // This reads the view rather than the entity. The two agree because setLikeCount sets the
        // selected flag to likeState == 1.
        return mTvSocialLike.isSelected();
    }

    /**
     * 是否收藏
     *
     * @return true收藏,false未收藏
     */
    public boolean isCollection() {
        return mTvSocialCollect.isSelected();
    }

    public void setHiddenShareLayout(boolean mHiddenShareLayout) {
        isHiddenShareLayout = mHiddenShareLayout;
        mTvSocialShare.setVisibility(mHiddenShareLayout ? GONE : VISIBLE);
    }

    public void setShareCount(int shareCount, int stateInteger) {
        mSocialEntity.setShareCount(shareCount);
        mSocialEntity.setShareState(stateInteger);
        mTvSocialShare.setText(EditUtil.getFormatViewCount(shareCount));
        mTvSocialShare.setSelected(1 == stateInteger);
        setUpdateTextColor(mTvSocialShare, stateInteger);
    }

    /**
     * 对外提供设置数据
     *
     * @param socialEntity 社交实体
     */
    public void setSocialEntity(SocialEntity socialEntity) {
        // A null argument is replaced by an empty entity, so later clicks and requests never
        // dereference null. Visibility flags are left unchanged; only the counts and states are
        // reapplied.
        mSocialEntity = socialEntity == null ? new SocialEntity() : socialEntity;
        setReadCount(mSocialEntity.getReadCount(), mSocialEntity.getReadState());
        setCollectCount(mSocialEntity.getCollectCount(), mSocialEntity.getCollectState());
        setCommentCount(mSocialEntity.getCommentCount(), mSocialEntity.getCommentState());
        setLikeCount(mSocialEntity.getLikeCount(), mSocialEntity.getLikeState());
        setShareCount(mSocialEntity.getShareCount(), mSocialEntity.getShareState());
    }

    private void setTextDrawable(TextView textView, int iconId) {
        // The relative variant fills the start and end slots, so a left or right direction follows
        // the layout direction and flips in right-to-left locales.
        switch (mIconDirection) {
            case DIRECTION_RIGHT:// 右边
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconId, 0);
                break;
            case DIRECTION_TOP:// 顶部
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconId, 0, 0);
                break;
            case DIRECTION_BOTTOM:// 底部
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, iconId);
                break;
            case DIRECTION_LEFT://左边
            default:
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);
        }
    }

    /**
     * State 1 selects mTextColorSel and every other value selects mTextColorDef, the same test the
     * setters use for setSelected.
     */
    private void setUpdateTextColor(TextView textView, int stateInteger) {
        textView.setTextColor(1 == stateInteger ? mTextColorSel : mTextColorDef);
    }

    @OnClick(R.id.tv_social_collect)// 收藏
    public void onCollectClick() {
        // If the user is not logged in, checkAndStartLogin starts login and the click does nothing
        // else.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }

        // The change is applied before the request is sent. For example, with state 1 and count 10
        // the row shows 9 and state 0, and the request is sent with isClick true, meaning
        // uncollect.
        boolean isCollect = 1 == mSocialEntity.getCollectState();
        int count = mSocialEntity.getCollectCount();
        mSocialEntity.setCollectCount(isCollect ? count - 1 : count + 1);
        mSocialEntity.setCollectState(isCollect ? 0 : 1);
        setCollectCount(mSocialEntity.getCollectCount(), mSocialEntity.getCollectState());
        // isCollect is passed as the state before the click; onCollectRequest uses it both to pick
        // the route and to know how to undo the change.
        onCollectRequest(isCollect);
        if (null != mSocialClickListener) {
            mSocialClickListener.onCollect();
        }
    }

    @OnClick(R.id.tv_social_like)// 点赞
    public void onLikeClick() {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }

        // changeCount toggles the like the same way onCollectClick toggles collect, before the
        // request is made.
        boolean isLiked = 1 == mSocialEntity.getLikeState();
        changeCount(isLiked);
        onLikeRequest(isLiked);
        if (null != mSocialClickListener) {
            mSocialClickListener.onLike();
        }
    }

    /**
     * Flips the like state and moves the count one step in the matching direction. Calling it with
     * the opposite flag undoes the flip: changeCount(true) on state 1 with count 5 gives 4 and
     * state 0, and changeCount(false) then gives back 5 and state 1.
     */
    public void changeCount(boolean isLiked) {
        int count = mSocialEntity.getLikeCount();
        mSocialEntity.setLikeCount(isLiked ? count - 1 : count + 1);
        mSocialEntity.setLikeState(isLiked ? 0 : 1);
        setLikeCount(mSocialEntity.getLikeCount(), mSocialEntity.getLikeState());
    }

    @OnClick(R.id.tv_social_comment)// 评论
    public void onCommentClick() {
        // Comments only forward the click; counts are not changed here.
        if (null != mSocialClickListener) {
            mSocialClickListener.onComment();
        }
    }

    @OnClick(R.id.tv_social_share)// 分享
    public void onShareClick() {
        // Share has no request or listener callback; it only shows a toast.
        StateToast.show(getContext(), "分享");
    }

    /**
     * 数量格式化
     *
     * @param count 整型
     * @return count的文字表示，如 10000 => 1.0万, 100000000 => 1.0亿
     */
    private String getFormatCount(int count) {
        if (count < 0) {
            return "0";
        }
        try {
            double num = Double.valueOf(count);
            if (num < 10000) {
                return String.valueOf((int) num);
            }
            if (num < 100000000) {
                return new DecimalFormat("0.0").format(new BigDecimal(num / 10000)) + "万";
            }
            return new DecimalFormat("0.0").format(new BigDecimal(num / 100000000)) + "亿";
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * 收藏 or 取消收藏
     *
     * @param isClick true 取消收藏 false 收藏
     */
    private void onCollectRequest(boolean isClick) {
        // Any request still in flight for this layout is cancelled, so only the latest click's
        // response can update or roll back the row.
        RxUtils.dispose(mCollectDisposable);
        Observable<BaseResponse> collectRequest = getCollectRequest(isClick);
        // A null request means there is no entity id or the entity type has no collect route (type
        // "2" included). The optimistic change is then reversed at once: with isClick true the
        // count goes back up one and the state returns to 1.
        if (null == collectRequest) {
            LogUtils.e("请求参数非法,请检查后重试!");
            ToastUtils.showShort("请求参数非法,请检查后重试!");
            int collectCount = mSocialEntity.getCollectCount();
            if (isClick) {
                collectCount += 1;
            } else {
                collectCount -= 1;
            }
            setCollectCount(collectCount, isClick ? 1 : 0);
            return;
        }
        // The network call runs on the io scheduler, and the result comes back on the main thread
        // because it updates views.
        collectRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Saves the subscription so a later click or onDestroyView can cancel it.
                        mCollectDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // A success is broadcast using the values already shown. This layout also
                        // receives the event and re-applies the same numbers, and other layouts
                        // with the same id catch up.
                        if (null != response && response.getCode() == 0) {
                            // 成功
                            SocialLayoutEvent event = new SocialLayoutEvent(mSocialEntity.getId());
                            event.setTypeEnum(SocialLayoutEvent.SocialLayoutEnum.Collect);
                            event.setCount(mSocialEntity.getCollectCount());
                            event.setState(mSocialEntity.getCollectState());
                            RxBus.getInstance().post(event);
                        } else {
                            // 修复数据
                            setCollectCount(isClick ? mSocialEntity.getCollectCount() + 1 : mSocialEntity.getCollectCount() - 1, isClick ? 1 : 0);
                            // 不成功错误提示
                            if (null != response) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }

                    // On a network error the change is undone with the same formula as a failed
                    // response. For example, a collect attempt (isClick false) that moved 10 to 11
                    // goes back to 10 with state 0.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 恢复数据
                        setCollectCount(isClick ? mSocialEntity.getCollectCount() + 1 : mSocialEntity.getCollectCount() - 1, isClick ? 1 : 0);
                        ToastUtils.showShort("网络异常，请稍后再试！");
                    }
                });
    }

    /**
     * 请求点赞接口
     *
     * @param isClick true 取消点赞 false 点赞
     */
    private void onLikeRequest(boolean isClick) {
        RxUtils.dispose(mLikeDisposable);
        Observable<BaseResponse> likeRequest = getLikeRequest(isClick);
        // Same rule as the collect path, but the rollback goes through changeCount. Passing
        // !isClick flips the like back to its state before the click.
        if (null == likeRequest) {
            LogUtils.e("请求参数非法,请检查后重试!");
            ToastUtils.showShort("请求参数非法,请检查后重试!");
            // For example, if isClick is true (it was liked, 5 became 4), changeCount(false)
            // brings it back to 5 and state 1.
            changeCount(!isClick);
            return;
        }
        likeRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mLikeDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Code 0 is treated as success; the code checked next opens a captcha
                        // dialog instead of rolling back.
                        if (null != response && response.getCode() == 0) {
                            // 成功
                            SocialLayoutEvent event = new SocialLayoutEvent(mSocialEntity.getId());
                            event.setTypeEnum(SocialLayoutEvent.SocialLayoutEnum.Like);
                            event.setCount(mSocialEntity.getLikeCount());
                            event.setState(mSocialEntity.getLikeState());
                            RxBus.getInstance().post(event);
                        } else if (null != response && response.getCode() == 900001) {
                            // 900001 需要文字验证码验证
                            WordCaptchaDialog verificationDialog = new WordCaptchaDialog(getContext());
                            // While the dialog is open the optimistic like stays on screen. A
                            // successful verification resends the same request, and closing the
                            // dialog rolls the like back.
                            verificationDialog.setAction(UserAction.MessageUpvote.getCode());
                            verificationDialog.setOnResultsListener(r -> onLikeRequest(isClick));
                            verificationDialog.setOnCloseListener(() -> changeCount(!isClick));
                            verificationDialog.show();
                        } else {
                            // 恢复数据
                            changeCount(!isClick);
                            // A failed response shows the server message when there is one, and
                            // otherwise falls back to the generic network text.
                            if (null != response && null != response.getMsg()) {
                                ToastUtils.showShort(response.getMsg());
                            } else {
                                ToastUtils.showShort("网络异常，请稍后再试！");
                            }
                        }
                    }

                    // On a stream error, the like is reverted in the same way as a failed
                    // response.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 恢复数据
                        changeCount(!isClick);
                        ToastUtils.showShort("网络异常，请稍后再试！");
                    }
                });
    }

    /**
     * 请求点赞接口
     *
     * @param isClick 是否点击 true 取消点赞 false 点赞
     * @return Observable
     */
    private Observable<BaseResponse> getLikeRequest(boolean isClick) {
        // A missing entity or empty id leads onLikeRequest to roll back the click.
        if (null == mSocialEntity || TextUtils.isEmpty(mSocialEntity.getId())) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The final path is an entity-type prefix followed by this route. isClick true means the
        // item was already liked, so the dislike route is chosen.
        String rout = isClick ? SocialLayoutRouteEnum.NormalDislike.getPath() : SocialLayoutRouteEnum.NormalLike.getPath();
        String url = "";
        switch (mSocialEntity.getType()) {
            case "5":// 问答
                url = "customer/app-question/";
                map.put("type", "2");
                map.put("entityId", mSocialEntity.getId());
                break;
            case "8":// 动态
                url = "customer/app-dynamic/";
                map.put("type", "8");
                map.put("entityId", mSocialEntity.getId());
                break;
            case "6":// 资讯
                url = "customer/app-news/";
                map.put("type", "7");
                map.put("entityId", mSocialEntity.getId());
                break;
            case "7":// 口碑
                url = "customer/app-reputation/";
                map.put("type", "9");
                map.put("entityId", mSocialEntity.getId());
                break;
            case "2":// 活动
                url = "customer/app-activity/";
                // The activity type uses its own route pair and sends cmd (1 for like, 0 for
                // unlike) with activityId, instead of type and entityId.
                rout = isClick ? SocialLayoutRouteEnum.ActivityDislike.getPath() : SocialLayoutRouteEnum.ActivityLike.getPath();
                map.put("cmd", isClick ? 0 : 1);
                map.put("activityId", mSocialEntity.getId());
                break;
            // Types with no case here, including a null-safe empty type, give no request, so the
            // click is reverted.
            default:
                return null;
        }
        return ComRepository.getInstance().sendLikeRequest(url + rout, map);
    }

    /**
     * 请求收藏接口
     *
     * @param isClick 是否点击 true 取消收藏 false 收藏
     * @return Observable
     */
    private Observable<BaseResponse> getCollectRequest(boolean isClick) {
        // The collect path needs the same non-empty entity id as the like path; a null result
        // makes onCollectRequest roll back.
        if (null == mSocialEntity || TextUtils.isEmpty(mSocialEntity.getId())) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        // entityId is added for every supported type, so the put for type "6" below only rewrites
        // the same value.
        map.put("entityId", mSocialEntity.getId());
        String rout = isClick ? SocialLayoutRouteEnum.NormalUnCollect.getPath() : SocialLayoutRouteEnum.NormalCollect.getPath();
        String url = "";
        switch (mSocialEntity.getType()) {
            case "5":// 问答，取消收藏走单独接口
                url = "customer/app-question/";
                if (isClick) {
                    // For this type only uncollect changes route; collect keeps the normal route
                    // with this prefix.
                    rout = SocialLayoutRouteEnum.NormalUnQACollect.getPath();
                }
                break;
            case "8":// 动态
                url = "customer/app-dynamic/";
                break;
            case "6":// 资讯
                url = "customer/app-news/";
                map.put("entityId", mSocialEntity.getId());
                break;
            case "7":// 口碑
                url = "customer/app-reputation/";
                break;
            // Type "2" and any other unlisted type have no collect route.
            default:
                return null;
        }
        // The body only holds entityId; the route decides whether the call collects or uncollects.
        return ComRepository.getInstance().sendCollectRequest(url + rout, map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner owner) {
        // Cancels the event subscription and any pending collect or like request, so no callback
        // touches views after they are unbound.
        RxUtils.dispose(mRefreshDisposable);
        RxUtils.dispose(mCollectDisposable);
        RxUtils.dispose(mLikeDisposable);
        // Unbinding clears the bound view fields, so the setters and click handlers must not run
        // afterwards. Setting mUnbinder to null also stops onAttachedToWindow from subscribing
        // again.
        if (null != mUnbinder) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // owner comes from the lifecycle callback; removing this observer releases the lifecycle's
        // hold on the view.
        if (null != owner) {
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching, as when a recycled list item comes back, restores the event subscription
        // that onDetachedFromWindow dropped, but only while the views are still bound.
        if (null != mUnbinder) {
            onSubscribe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the bus subscription is dropped here; an in-flight collect or like request keeps
        // running and can still update this row.
        RxUtils.dispose(mRefreshDisposable);
        super.onDetachedFromWindow();
    }

    public void setSocialClickListener(SocialClickListener listener) {
        mSocialClickListener = listener;
    }

    /**
     * Every method has an empty default, so callers override only the ones they need. In the code
     * shown, onCollect and onLike fire after the click is applied, onComment fires on a comment
     * click, and onRead is never called.
     */
    public interface SocialClickListener {

        default void onRead() {

        }

        default void onCollect() {

        }

        default void onComment() {

        }

        default void onLike() {

        }
    }
}
