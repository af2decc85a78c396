/*
 * Drives a mall product detail screen. onComplete reads the product and group-buy ids from the
 * launching intent and fires presenter requests, and the presenter answers through public setters
 * such as setGoodsDetail, setAddBuyGoodsList, setGroupBuyOrderList and showJdStock. setGoodsDetail
 * fills prices by pay type, media, labels, freight and the first spec, then passes the activity to
 * setActivityData, whose countdowns reload the detail when an activity starts or ends. Purchases
 * go through one cached spec dialog built by showGoodsType, gated by login, vehicle, coin balance
 * and purchase-agreement checks; specs with getJdProduct() == 1 first pass an address-based stock
 * check. Chosen add-buy goods live in a position-aligned list of maps, and analytics parameters
 * collected along the way are posted once when the lifecycle owner is destroyed.
 */
package com.belnoria.belnoria.mall.view.impl;

import com.belnoria.belnoria.mall.entity.GoodsListItem;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ApiH5Const;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.dialog.PrivacyWebDialog;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.utils.BusinessEventUtil;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.SettingView;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.adapter.AddBuyGoodsAdapter;
import com.belnoria.belnoria.mall.adapter.CommentAdapter;
import com.belnoria.belnoria.mall.adapter.GroupBuyOrderAdapter;
import com.belnoria.belnoria.mall.adapter.LiveListAdapter;
import com.belnoria.belnoria.mall.constant.ActivityStatusEnum;
import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.dialog.GetCouponDialog;
import com.belnoria.belnoria.mall.dialog.GoodsTypeDialog;
import com.belnoria.belnoria.mall.dialog.GroupBuyOrderDialog;
import com.belnoria.belnoria.mall.entity.ActivityEntity;
import com.belnoria.belnoria.mall.entity.CommentEntity;
import com.belnoria.belnoria.mall.entity.GoodMallBean;
import com.belnoria.belnoria.mall.entity.GoodMallDetailBean;
import com.belnoria.belnoria.mall.entity.GroupBuyOrderEntity;
import com.belnoria.belnoria.mall.entity.JoinGroupInfoEntity;
import com.belnoria.belnoria.mall.entity.MaterialMallBean;
import com.belnoria.belnoria.mall.listener.ICheckJdAddBuyProductCallback;
import com.belnoria.belnoria.mall.listener.RoleInfoBean;
import com.belnoria.belnoria.mall.presenter.impl.GoodsDetailPresenter;
import com.belnoria.belnoria.mall.util.VideoUtil;
import com.belnoria.belnoria.mall.widget.MallLabel;
import com.belnoria.belnoria.mall.widget.MallSelectLabel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;
import com.tencent.mars.xlog.Log;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Binds to GoodsDetailPresenter through onCreatePresenter and implements LifecycleObserver, so
 * that onDestroyView, annotated for ON_DESTROY, cancels both timers and posts the visit analytics
 * once the owner it observes is destroyed.
 */
public class GoodsDetailView extends ComBaseIovView<GoodsDetailPresenter> implements LifecycleObserver {

    @Override
    public int getLayoutResId() {
        return R.layout.view_goods_detail;
    }

    @BindView(R.id.rv_comment__)
    RecyclerView mRvComment;

    @BindView(R.id.tv_comment_title)
    TextView mTvCommentTitle;

    @BindView(R.id.rl_comment_next)
    RelativeLayout mRlCommentNext;

    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;

    @BindView(R.id.tv_recommend_title)
    TextView mTvRecommendTitle;

    @BindView(R.id.rl_recommend_next)
    RelativeLayout mRlRecommendNext;

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_description)
    TextView mTvDescription;

    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;

    @BindView(R.id.tv_address)
    TextView mTvAddress;


    @BindView(R.id.tv_web_view)
    BaseWebView mWebView;

    @BindView(R.id.iv_cart)
    ImageView mIvCart;

    @BindView(R.id.svp_video_view)
    ComStandardGSYVideoPlayer mSvpVideoView;

    @BindView(R.id.tv_coin_buy)
    ShapeTextView mTvCoinBuy;

    @BindView(R.id.tv_buy)
    ShapeTextView mTvBuy;

    @BindView(R.id.tv_cart_count)
    TextView mTvCartCount;
    @BindView(R.id.tv_select_shop)
    TextView mTvSelectShop;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;

    @BindView(R.id.tv_freight)
    TextView mTvFreight;

    @BindView(R.id.tv_jd_stock_desc)
    TextView mTvJdStockDesc;

    @BindView(R.id.tv_jd_no_stock)
    ShapeTextView mTvJdNoStock;

    @BindView(R.id.rv_add_buy)
    RecyclerView mRvAddBuy;

    @BindView(R.id.ll_add_buy)
    LinearLayout mLlAddBuy;
    @BindView(R.id.ll_flash_time)
    LinearLayout mLlFlashTime;

    @BindView(R.id.iv_flash)
    ImageView mIvFlash;


    @BindView(R.id.tv_flash_time_tip)
    TextView mTvFlashTimeTip;
    @BindView(R.id.tv_flash_time_countdown)
    TextView mTvFlashTimeCountdown;
    @BindView(R.id.tv_flash_price)
    TextView mTvFlashPrice;

    @BindView(R.id.tv_flash_original_price)
    TextView mTvFlashOriginalPrice;

    @BindView(R.id.cl_flash_detail)
    ConstraintLayout mClFlashDetail;


    @BindView(R.id.ll_discount)
    LinearLayout mLlDiscount;

    @BindView(R.id.tv_activity_time)
    SettingView mSvActivityTime;

    @BindView(R.id.tv_discount)
    SettingView mSvDiscount;

    @BindView(R.id.tv_full_reduction)
    SettingView mSvFullReduction;

    @BindView(R.id.tv_full_gift)
    SettingView mSvFullGift;

    @BindView(R.id.tv_pre_sale_goods)
    SettingView mSvPreSaleGoods;

    @BindView(R.id.tv_flash_sale_goods)
    SettingView mSvFlashSaleGoods;
    @BindView(R.id.cl_mix_price)
    ConstraintLayout mClMixPrice;
    @BindView(R.id.tv_mix_cash)
    TextView mTvMixCash;
    @BindView(R.id.tv_mix_integral)
    TextView mTvMixIntegral;


    @BindView(R.id.ns_view)
    NestedScrollView mNs;

    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.cl_cart)
    ConstraintLayout mClCart;
    @BindView(R.id.cl_empty_root)
    ConstraintLayout mClEmptyRoot;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.cl_address)
    ConstraintLayout mClAddress;
    @BindView(R.id.rl_freight)
    RelativeLayout mRlFreight;

    @BindView(R.id.rv_group_buy)
    RecyclerView mRvGroupBuy;
    @BindView(R.id.ll_group_buy)
    LinearLayout mllGroupBuy;
    @BindView(R.id.rv_label)
    MallLabel mRvLabel;

    @BindView(R.id.tv_add)
    ShapeTextView mTvAdd;
    @BindView(R.id.view_recommend_line)
    View mViewRecommendLine;


    private String mSubTitle;
    private String mSubSubTitle;
    private String mTitle;
    /**
     * Holds the "subcategory_title" intent extra. It is passed only to the recommendation request
     * and the recommend adapter; every other presenter call uses mGoodsId as the product id.
     */
    private String mId;
    private String mGoodsId;
    private String mFrom;
    /**
     * When non-empty the screen is in group-buy mode: the detail comes from
     * getGoodsDetailByGroupBuyActId, the grouping list is loaded instead of add-buy goods, and
     * every reload path (countdown finish, activity result) keeps to that branch.
     */
    private String mGroupBuyActId;
    /**
     * Order id of the group being joined. isCanJoinGroup stores it, and it is sent only when the
     * spec dialog confirms in GROUP_BUY mode; starting a new group sends null instead.
     */
    private String groupBuyInviterOrderId;
    /**
     * Incremented once a second on the java.util.Timer thread started in startTimer, and read in
     * onDestroyView as the "remain_time" analytics value.
     */
    private int seconds;
    private boolean isCollection;
    private MineAddressBean mMineAddressBean;
    private CommentAdapter mCommentAdapter;
    private LiveListAdapter mRecommendLiveListAdapter;
    private AddBuyGoodsAdapter mAddBuyGoodsAdapter;
    private GroupBuyOrderAdapter mGroupBuyOrderAdapter;
    private IovToolbar mIovToolbar;
    private GoodsTypeDialog mGoodsTypeDialog;
    private GoodsTypeDialog mGoodsAddBuyTypeDialog;
    private GetCouponDialog mGetCouponDialog;
    /**
     * The one activity countdown shared by setActivityData, activityCountdownText and
     * setFlashDetail. Each of them cancels the running one before starting another, so at most one
     * runs at a time.
     */
    private CountDownTimer mDiscountTimer;
    private Timer mTimer;


    private GoodMallDetailBean mDetailBean;
    /**
     * Spec whose price and stock the page currently shows. setGoodsDetail sets it to the first
     * material, and the spec dialog's data-change listener replaces it when the user picks
     * another.
     */
    private MaterialMallBean mMaterialBean;
    /**
     * Coin balance set through setCoinCount. The confirm handlers of both spec dialogs compare
     * salePrice × quantity against it when the pay type is 0.
     */
    private int coinCount;

    // 已选中的加购商品
    private List<HashMap<String, Object>> mSelectedAddBuyGoodsList;

    /**
     * Analytics parameters gathered across loading (category names, product type, activity type
     * and name, add-buy flag). They are posted, with the stay duration, only in onDestroyView.
     */
    private Map<String, Object> mQDParam = new HashMap<>();

    /**
     * Steps run in a fixed order: intent extras and the stay timer first, then views and
     * listeners, then the loading view, and only then the requests, so presenter callbacks always
     * find the adapters and listeners already set up.
     */
    @Override
    public void onComplete() {
        mFrom = getmIntent().getStringExtra("sc_from");
        mId = getmIntent().getStringExtra("subcategory_title");
        mGoodsId = getmIntent().getStringExtra("id");
        mGroupBuyActId = getmIntent().getStringExtra("parameter_group_buy_act_id");
        mTitle = getmIntent().getStringExtra("parameter_category_title");
        mSubTitle = getmIntent().getStringExtra("parameter_category_sub_title");
        mSubSubTitle = getmIntent().getStringExtra("parameter_category_sub_sub_title");

        mQDParam.put("prod_cat", mSubTitle);
        startTimer();
        initView();
        initListener();
        showLoadingView();
        mPresenter.getMineInfo();

        // Normal mode loads the plain detail and add-buy goods; group-buy mode loads the detail
        // for the group activity and the inline grouping list (type 0). The analytics third-level
        // name also comes from a different extra in each mode.
        if (TextUtils.isEmpty(mGroupBuyActId)) {
            mQDParam.put("prod_nav_3name", mSubSubTitle);
            mPresenter.getGoodsDetail(mGoodsId);
            mPresenter.getAddBuyGoods(mGoodsId);
        } else {
            mQDParam.put("prod_nav_3name", mTitle);
            mPresenter.getGoodsDetailByGroupBuyActId(mGoodsId, mGroupBuyActId);
            mPresenter.getGroupingList(mGoodsId, 0);
        }

        // 推荐好物
        mPresenter.getRecommendGoodsList(mFrom, mId, mGoodsId);
        mPresenter.getGoodsCommentList(mGoodsId);
        mPresenter.getCartCount();
    }

    /**
     * 判断是否来自活动专区
     */
    public boolean fromActivityZone() {
        // True only when the "sc_from" extra is "5" or "type_activity"; an absent or empty extra
        // gives false. setGoodsDetail uses this with isFlashTypeGoods to hide the add-to-cart
        // button.
        boolean fromActivity = false;
        if (!TextUtils.isEmpty(mFrom)) {
            fromActivity = TextUtils.equals(mFrom, "5")
                    || TextUtils.equals(mFrom, "type_activity");
        }
        return fromActivity;
    }

    /**
     * 判断商品是否是限时抢购商品
     */
    public boolean isFlashTypeGoods() {
        // Expects mDetailBean to be set, so it is only reached after setGoodsDetail. Activity type
        // 5 is the type that setActivityData lays out with the flash-sale block.
        return (mDetailBean.getActivity() != null
                && mDetailBean.getActivity().getActivityType()
                == Integer.parseInt("5"));
    }

    /**
     * The task first runs 1 s after scheduling and then every second, so seconds counts whole
     * seconds spent on the page; leaving after 3.5 s records 3. mTimer is reused when it already
     * exists.
     */
    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                seconds++;
            }
        }, 1000, 1000);
    }

    private void initView() {
        // Draws the original-price text struck through; the text itself is filled by
        // setGoodsDetail and the spec dialog listener.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        VideoUtil.init(mSvpVideoView);

        // Comments are shown inline with no empty placeholder, in the adapter's detail mode.
        // setGoodsCommentList later supplies the data and the total count.
        mRvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommentAdapter = new CommentAdapter(getActivity());
        mCommentAdapter.setUseEmpty(false);
        mCommentAdapter.setDetail(true);
        mRvComment.setAdapter(mCommentAdapter);

        // Starts as a vertical list; setGoodsRecommendList switches it to a two-column grid once
        // items arrive.
        mRvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecommendLiveListAdapter = new LiveListAdapter(getActivity());
        mRvRecommend.setAdapter(mRecommendLiveListAdapter);
    }

    private void initListener() {
        // At the very top (scrollY ≤ 0) the toolbar is transparent with white icons over the
        // banner or video; any scroll down turns it white with black icons and the "商品详情" title.
        mNs.setOnScrollChangeListener((View.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollY <= 0) {
                        changeToolbar(mIovToolbar, true);
                    } else {
                        changeToolbar(mIovToolbar, false);
                    }
                });
    }

    public void setToolbar(IovToolbar iovToolbar) {
        // Keeps the toolbar so the scroll listener can restyle it. The share button does nothing
        // until mDetailBean has been loaded.
        mIovToolbar = iovToolbar;

        iovToolbar.setMenuClickListener(v -> {
            if (mDetailBean == null) {
                return;
            }
            ShareDialog dialog = new ShareDialog(getActivity());
            dialog.setNormalData();
            dialog.setShareSelectListener(shareType -> {
                // The share link is ApiH5Const.API_H5_MALL_GOODS_SHARE formatted with the product
                // id, with the product name, description and main picture as title, text and
                // image.
                ShareUtil.doShare(
                        getActivity(),
                        shareType,
                        mDetailBean.getProductName(),
                        mDetailBean.getDescription(),
                        String.format(ApiH5Const.API_H5_MALL_GOODS_SHARE, mDetailBean.getId()),
                        mDetailBean.getPicture());
                dialog.dismiss();
            });
            dialog.show();
        });
        // Applies the transparent style at once, matching the page's initial scroll position of
        // zero.
        changeToolbar(iovToolbar, true);
    }

    /**
     * Sets status bar, toolbar background, share and back icon tint and title together from one
     * flag. A null toolbar, before setToolbar runs, leaves everything untouched.
     */
    private void changeToolbar(IovToolbar iovToolbar, boolean isTransparent) {
        if (iovToolbar == null) {
            return;
        }
        getActivity().getWindow()
                .setStatusBarColor(ResourcesUtils.getColor(isTransparent ? R.color.bg_color_transparent : R.color.white));
        Drawable drawable = ResourcesUtils.getDrawable(R.drawable.ic_icon_share);
        drawable.setTint(ResourcesUtils.getColor(isTransparent ? R.color.white : R.color.black));
        iovToolbar.setMenuIcon(drawable);
        iovToolbar.setBackgroundColor(ResourcesUtils
                .getColor(isTransparent ? R.color.bg_color_transparent : R.color.white));
        iovToolbar.getmBackImageView().setImageTintList(ColorStateList.valueOf(ResourcesUtils
                .getColor(isTransparent ? R.color.white : R.color.black)));
        iovToolbar.setTitle(isTransparent ? "" : "商品详情");
        iovToolbar.setTitleColor(ResourcesUtils
                .getColor(isTransparent ? R.color.bg_color_transparent : R.color.black));
        // Each call, including each scroll event, also resumes the video player; once onDestroy
        // has cleared mSvpVideoView this is skipped.
        if(mSvpVideoView!=null){
            mSvpVideoView.getCurrentPlayer().onVideoResume(false);
        }
    }

    @Override
    public void onPause() {
        // Pauses the video with the host; onResume resumes it before the base class handles
        // resume.
        if (mSvpVideoView != null) {
            mSvpVideoView.getCurrentPlayer().onVideoPause();
        }
    }

    @Override
    public void onResume() {
        if (mSvpVideoView != null) {
            mSvpVideoView.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the player and clears the field, so changeToolbar, onPause and onResume, which
        // check for null, no longer touch it afterwards.
        if (mSvpVideoView != null) {
            mSvpVideoView.release();
            mSvpVideoView = null;
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        // Leaves full-screen video playback if the player is currently in it.
        GSYVideoManager.backFromWindowFull(getActivity());
    }

    @Override
    public Class<GoodsDetailPresenter> onCreatePresenter() {
        return GoodsDetailPresenter.class;
    }

    @OnClick(R.id.tv_coupon)
    public void onCouponClick() {
        // The coupon dialog is created on first tap and reused on later taps.
        if (mGetCouponDialog == null) {
            mGetCouponDialog = new GetCouponDialog(getActivity());
        }
        mGetCouponDialog.show();
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_add)
    public void onAddClick() {
        // Login comes first; then the vehicle test used throughout this class: a purchase is
        // refused only when both flags are present, ifPointVin is positive and ifPointVinLet
        // equals 0. Otherwise the spec dialog opens in add-to-cart mode.
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        if (mDetailBean != null) {
            if (mDetailBean.getIfPointVin() != null
                    && mDetailBean.getIfPointVinLet() != null) {
                if (mDetailBean.getIfPointVin() > 0
                        && mDetailBean.getIfPointVinLet().equals(0)) {
                    showToast("您的爱车不支持当前商品购买!");
                    return;
                }
            }
        }
        showGoodsType(GoodsTypeDialog.ShowType.ADD_SHOPPING_CART);
    }

    @OnClick(R.id.tv_buy)
    public void onBuyClick() {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        // Buy-now mode needs a loaded detail and a selected spec with stock that is not marked
        // no-good; otherwise the dialog opens in spec-selection mode so the user can pick another
        // spec, and the vehicle check is skipped.
        if (mDetailBean != null && mMaterialBean != null && mMaterialBean.getShowStock() > 0 && !mMaterialBean.isNoGood()) {
            if (mDetailBean.getIfPointVin() != null
                    && mDetailBean.getIfPointVinLet() != null) {
                if (mDetailBean.getIfPointVin() > 0
                        && mDetailBean.getIfPointVinLet().equals(0)) {
                    showToast("您的爱车不支持当前商品购买!");
                    return;
                }
            }
            showGoodsType(GoodsTypeDialog.ShowType.BUY_NOW);
        } else {
            showGoodsType(GoodsTypeDialog.ShowType.SELECT_SPEC);
        }
    }

    /**
     * Runs the action directly unless the product needs an agreement (purchaseAgreement == 1) with
     * non-empty content. With the agreement, the action runs only after the user ticks agree;
     * declining keeps the dialog open with a toast. A null runnable or a missing detail does
     * nothing.
     */
    private void checkAgreement(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (mDetailBean == null) {
            return;
        }
        if (1 != mDetailBean.getPurchaseAgreement()) {
            runnable.run();
            return;
        }
        if (!TextUtils.isEmpty(mDetailBean.getPurchaseAgreementContent())) {
            PrivacyWebDialog privacyDialog = new PrivacyWebDialog(getActivity());
            privacyDialog.setTitle(
                    TextUtils.isEmpty(mDetailBean.getPurchaseAgreementTitle()) ?
                            "购买协议" : mDetailBean.getPurchaseAgreementTitle());
            privacyDialog.setWebHttpStr(mDetailBean.getPurchaseAgreementContent());
            privacyDialog.setAgreeTip("我同意并已清晰了解服务条款");
            privacyDialog.setOnClickSubmit((agree) -> {
                if (agree) {
                    privacyDialog.dismiss();
                    runnable.run();
                    // 只展示一次 商品协议
                    mDetailBean.setPurchaseAgreement(0);
                } else {
                    showToast("请阅读并同意协议");
                }
            });
            privacyDialog.show();
        } else {
            runnable.run();
        }
    }


    /**
     * 展示选择型号dialog
     */
    private void showGoodsType(GoodsTypeDialog.ShowType showType) {
        // Builds the spec dialog once and reuses it. Its product and data-change listener are
        // bound only at creation, which is why each reload path sets mGoodsTypeDialog to null: the
        // next call then rebuilds it with the fresh mDetailBean.
        if (mDetailBean == null) {
            showToast("商品信息获取失败");
            return;
        }
        if (mGoodsTypeDialog == null) {
            mGoodsTypeDialog = new GoodsTypeDialog(getActivity());
            mGoodsTypeDialog.setGoodMallBean(mDetailBean);
            if (mDetailBean.getMaterials() != null
                    && !mDetailBean.getMaterials().isEmpty()) {
                mGoodsTypeDialog.setSelectPosition(0);
            }
            // Called by the dialog when a spec is chosen. It copies that spec's name, prices,
            // flash price and role tag into the page, shows the address row for Jd-flagged specs,
            // restores the buy buttons and re-evaluates stock via showJdStock(4, …).
            mGoodsTypeDialog.setDataChangeListener((MallSelectLabel.DataChangeListener<MaterialMallBean>) bean -> {
                if (bean != null) {
                    mMaterialBean = bean;
                    MallPayTypeEnum typeEnum = MallPayTypeEnum.getInstance(mDetailBean.getPayType());
                    if (TextUtils.isEmpty(mMaterialBean.getMaterialName())) {
                        mTvSelectShop.setText("");
                    } else {
                        mTvSelectShop.setText(String.format("%s x1", mMaterialBean.getMaterialName()));
                    }
                    // Integral goods show the raw sale price as a number of coins, while the
                    // struck-through original price is formatted as currency.
                    if (typeEnum == MallPayTypeEnum.Integral) {
                        mTvPrice.setText(mMaterialBean.getSalePrice() + "");
                        if (mMaterialBean.getLinePrice() != null) {
                            mTvOriginalPrice.setText(
                                    String.format("%1s%.2f", "原价：¥", mMaterialBean.getLinePrice()));
                        }
                    } else if (typeEnum == MallPayTypeEnum.Cash) {
                        // 判断是否是拼团商品
                        if (!TextUtils.isEmpty(mDetailBean.getGroupActivityItemId())
                                && mMaterialBean.getGroupBuyInfo() != null
                                && (mGoodsTypeDialog.getShowType() == GoodsTypeDialog.ShowType.BUY_NOW
                                || mGoodsTypeDialog.getShowType() == GoodsTypeDialog.ShowType.GROUP_BUY)) {
                            setGroupBuyPriceStr(
                                    mMaterialBean.getSalePrice(), mMaterialBean.getGroupBuyInfo().getSalePrice());
                        } else {
                            // Prices are held in cents: a sale price of 12990 displays as
                            // "¥129.90".
                            mTvPrice.setText(String.format("¥%.2f", (float) mMaterialBean.getSalePrice() / 100f));
                        }
                        if (mMaterialBean.getLinePrice() != null) {
                            mTvOriginalPrice.setText(
                                    String.format("%1s%.2f", "原价：¥", (float) mMaterialBean.getLinePrice() / 100f));
                        }
                    } else {
                        mTvPrice.setText(String.format("¥%.2f", (float) mMaterialBean.getSalePrice() / 100f));
                        mTvMixIntegral.setText(mMaterialBean.getAvailableIntegral() + "");
                        // Mixed payment shows the integral part and the remaining cash. With
                        // salePrice 12000 and availableIntegral 500 the cash is 120.00 − 500/10 =
                        // 70.00, shown as "+ ¥70.00", so 10 integral points count as 1 yuan here.
                        mTvMixCash.setText(
                                String.format("+ ¥%.2f",
                                        (float) mMaterialBean.getSalePrice() / 100f
                                                - mMaterialBean.getAvailableIntegral() / 10f));
                        if (mMaterialBean.getLinePrice() != null) {
                            mTvOriginalPrice.setText(
                                    String.format("%1s%.2f", "原价：¥", (float) mMaterialBean.getLinePrice() / 100f));
                        }
                    }
                    // Only type-5 activities refresh the flash block; the original price line is
                    // hidden when the spec has no line price.
                    if (mDetailBean.getActivity() != null
                            && mDetailBean.getActivity().getActivityType() == 5) {
                        mTvFlashPrice.setText(String.format("秒杀价 ¥%.2f", (float) bean.getActivityPrice() / 100f));
                        mTvFlashOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        if (bean.getLinePrice() != null) {
                            mTvFlashOriginalPrice
                                    .setText(String.format("原价：¥%.2f", (float) bean.getLinePrice() / 100f));
                        }
                        mTvFlashOriginalPrice.setVisibility(bean.getLinePrice() != null ? View.VISIBLE : View.GONE);
                    }
                    // Prefixes the text already set with the role tag, e.g. tag "Member" on
                    // "¥12.00" gives "Member：¥12.00". This must stay after every price assignment
                    // above, which would otherwise overwrite it.
                    if(mMaterialBean.getRoleInfo()!=null){
                        mTvPrice.setText(String.format("%1s：%2s",mMaterialBean.getRoleInfo().getTag(),mTvPrice.getText().toString()));
                    }
                }

                // 京东商品展示地址
                if (mMaterialBean.getJdProduct() == 1) {
                    mClAddress.setVisibility(View.VISIBLE);
                    if (mMineAddressBean == null) {
                        onSelectAddressClick();
                    }
                } else {
                    if (!checkAddBuyGoodsHasJdProduct()) {
                        mClAddress.setVisibility(View.GONE);
                    }
                }

                // Integral products buy through the coin button, all others through the regular
                // buy button. The stock labels are then cleared and showJdStock(4, …) hides both
                // buttons again if the spec has no stock.
                if (MallPayTypeEnum.getInstance(mDetailBean.getPayType()) == MallPayTypeEnum.Integral) {
                    mTvCoinBuy.setVisibility(View.VISIBLE);
                    mTvBuy.setVisibility(View.GONE);
                } else {
                    mTvCoinBuy.setVisibility(View.GONE);
                    mTvBuy.setVisibility(View.VISIBLE);
                }
                mTvJdStockDesc.setVisibility(View.GONE);
                mTvJdNoStock.setVisibility(View.GONE);
                showJdStock(4, mMaterialBean.getShowStock() > 0 ? true : false, "");
            });
        }

        // The mode and confirm handler are replaced on every call, so the handler always sees the
        // showType of the latest opening even though the dialog object is reused.
        mGoodsTypeDialog.setShowType(showType);
        mGoodsTypeDialog.setOnClickListener((isAddCart, materialMallBean, num) -> {
            if (materialMallBean == null) {
                return;
            }
            if (!LoginManager.getInstance().checkAndStartLogin()) {
                return;
            }
            // The dialog repeats the login and vehicle checks because it can be opened through
            // paths that skipped them, such as the spec row or a successful group-join check.
            if (mDetailBean.getIfPointVin() != null
                    && mDetailBean.getIfPointVinLet() != null) {
                if (mDetailBean.getIfPointVin() > 0
                        && mDetailBean.getIfPointVinLet().equals(0)) {
                    showToast("您的爱车不支持当前商品购买!");
                    return;
                }
            }
            // Pay type 0 purchases, other than adding to cart, must fit the coin balance:
            // salePrice 300 × quantity 2 = 600 against a balance of 500 stops the order with a
            // toast.
            if (showType != GoodsTypeDialog.ShowType.ADD_SHOPPING_CART) {
                if (mDetailBean.getPayType() == 0) {
                    if (materialMallBean.getSalePrice() * num > coinCount) {
                        showToast("您的风行币不足，请先赚取风行币");
                        return;
                    }
                }
            }
            // Add-to-cart paths: group-buy specs go straight to order submission, Jd-flagged specs
            // first check stock with requestType 2, and the rest are added to the cart. All of
            // them wait for the purchase agreement.
            if (showType == GoodsTypeDialog.ShowType.ADD_SHOPPING_CART || isAddCart) {
                checkAgreement(() -> {
                    if (!TextUtils.isEmpty(mDetailBean.getGroupActivityItemId()) && materialMallBean.getGroupBuyInfo() != null) {
                        mPresenter.onSubmitOrder(mGoodsId, materialMallBean.getSkuCode(),
                                num, null, null, null);
                    } else {
                        if (materialMallBean.getJdProduct() == 1) {
                            jdGoodsSubmit(mGoodsId, mMaterialBean.getSkuCode(), num, 2, null);
                        } else {
                            mPresenter.addShoppingCart(mGoodsId, materialMallBean.getSkuCode(), num);
                        }
                    }
                });
            } else {
                // Joins an existing group: sends the spec's group activity item id plus the
                // inviter order id stored by isCanJoinGroup. Nothing is submitted if the product
                // or spec lacks group-buy data.
                if (showType == GoodsTypeDialog.ShowType.GROUP_BUY) {
                    checkAgreement(() -> {
                        if(!TextUtils.isEmpty(mDetailBean.getGroupActivityItemId()) && materialMallBean.getGroupBuyInfo() != null){
                            mPresenter.onSubmitOrder(mGoodsId, materialMallBean.getSkuCode(), num,
                                    null, materialMallBean.getGroupBuyInfo().getGroupActivityItemId(), groupBuyInviterOrderId);
                        }
                    });

                } else {
                    // Buy-now path: a group-buy spec starts a new group (no inviter id), a
                    // Jd-flagged spec checks stock with requestType 1, and any other spec submits
                    // an ordinary order.
                    checkAgreement(() -> {
                        if (!TextUtils.isEmpty(mDetailBean.getGroupActivityItemId()) && materialMallBean.getGroupBuyInfo() != null) {
                            mPresenter.onSubmitOrder(mGoodsId, materialMallBean.getSkuCode(), num,
                                    null, materialMallBean.getGroupBuyInfo().getGroupActivityItemId(), null);
                        } else {
                            if (materialMallBean.getJdProduct() == 1) {
                                jdGoodsSubmit(mGoodsId, mMaterialBean.getSkuCode(), num, 1, null);
                            } else {
                                mPresenter.onSubmitOrder(mGoodsId, materialMallBean.getSkuCode(), num, null, null, null);
                            }
                        }
                    });
                }
            }
        });
        mGoodsTypeDialog.show();
    }

    @OnClick(R.id.cl_cart)
    public void onCartClick() {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        // Opens the shopping cart page; login is required.
        RouterUtils.navigation("/mall/shopping");
    }

    @OnClick(R.id.rl_comment_next)
    public void onCommentNextClick() {
        if (mDetailBean != null) {
            // Opens the full comment list with the whole detail bean and request code 1. A
            // RESULT_OK from it, like any RESULT_OK, makes onActivityResult reload the page.
            ARouter.getInstance().build("/mall/comment")
                    .withSerializable("details_key", mDetailBean)
                    .navigation(getActivity(), 1);
        }
    }

    @OnClick(R.id.rl_recommend_next)
    public void onRecommendNextClick() {
        // Closes every activity except the one named "MainActivity", returning the user to the
        // main screen.
        ActivityStackManager.getInstance().finishAllNotActivity("MainActivity");
    }

    @OnClick(R.id.tv_customer)
    public void onCustomerClick() {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        RouterUtils.navigation("/mine/online_call");
    }

    @OnClick(R.id.tv_collection)
    public void onCollectionClick() {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        // Sends the toggled state and flips the icon right away without waiting for the request
        // result; setGoodsDetail later resets the icon from the server's collectStatus.
        mPresenter.collectionMall(mGoodsId, !isCollection);
        setCollection(!isCollection);
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
        mTvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, !collection ? R.drawable.ic_mall_collection : R.drawable.ic_mall_collection_select, 0, 0);
    }

    @OnClick(R.id.tv_coin_buy)
    public void onCoinClick() {
        if (!LoginManager.getInstance().checkAndStartLogin()) {
            return;
        }
        if (mDetailBean != null) {
            // With an in-stock spec the vehicle check and purchase agreement run before the
            // buy-now dialog opens; without a loaded detail or stock the dialog opens directly,
            // and showGoodsType reports a missing detail itself.
            if (mMaterialBean != null && mMaterialBean.getShowStock() > 0 && !mMaterialBean.isNoGood()) {
                if (mDetailBean.getIfPointVin() != null
                        && mDetailBean.getIfPointVinLet() != null) {
                    if (mDetailBean.getIfPointVin() > 0
                            && mDetailBean.getIfPointVinLet().equals(0)) {
                        showToast("您的爱车不支持当前商品购买!");
                        return;
                    }
                }
                checkAgreement(() -> showGoodsType(GoodsTypeDialog.ShowType.BUY_NOW));
            } else {
                showGoodsType(GoodsTypeDialog.ShowType.BUY_NOW);
            }
        } else {
            showGoodsType(GoodsTypeDialog.ShowType.BUY_NOW);
        }
    }

    @OnClick(R.id.tv_jd_no_stock)
    public void onNoJdStock() {
        showToast(" 当地无货");
    }

    public void showAddShoppingCartSuccess() {
        // Called after a successful cart add; dismisses the cached spec dialog so the user returns
        // to the page.
        showToast("加入购物车成功!");
        if (mGoodsTypeDialog != null) {
            mGoodsTypeDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_select_shop)
    public void onSelectShopClick() {
        if (mDetailBean == null) {
            showToast("商品信息获取失败");
            return;
        }
        // 判断是否是拼团商品或秒杀商品
        if (!TextUtils.isEmpty(mDetailBean.getGroupActivityItemId()) || isFlashTypeGoods()) {
            // Group-buy and flash goods open in BUY_NOW mode so the dialog listener shows the
            // group price; other goods open in plain spec-selection mode.
            showGoodsType(GoodsTypeDialog.ShowType.BUY_NOW);
        } else {
            showGoodsType(GoodsTypeDialog.ShowType.SELECT_SPEC);
        }
    }

    public void setGoodsDetail(GoodMallDetailBean bean) {
        // Role prices are written into the bean before it is stored, so every later read of pay
        // type, sale price and integral already reflects the role. A null bean still clears
        // mDetailBean before returning.
        setRolePrice(bean);
        mDetailBean = bean;
        if (bean == null) {
            return;
        }
        mQDParam.put("product_type",bean.getProductType());
        // Any shelf status other than 1 replaces the page with the empty view and hides the cart,
        // bottom bar and scroll content; nothing else is filled in.
        if (bean.getShelfStatus() != 1) {
            mClEmptyRoot.setVisibility(View.VISIBLE);
            mClCart.setVisibility(View.GONE);
            mClBottom.setVisibility(View.GONE);
            mNs.setVisibility(View.GONE);
            return;
        }
        MallPayTypeEnum typeEnum = MallPayTypeEnum.getInstance(bean.getPayType());
        mTvTitle.setText(TextUtils.isEmpty(bean.getProductName()) ? "" : bean.getProductName());

        mTvDescription.setText(bean.getDescription());

        mWebView.loadDataContent(mPresenter.getDataContent(bean.getDetailContent()));

        // Labels are the category name plus, for group buys, the group size of the first material,
        // e.g. a size of 3 gives "3人团". With neither, the label row is hidden.
        List<String> label = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getCategoryName())) {
            label.add(bean.getCategoryName());
        }

        if (!TextUtils.isEmpty(bean.getGroupActivityItemId())
                && bean.getMaterials() != null
                && !bean.getMaterials().isEmpty()
                && bean.getMaterials().get(0).getGroupBuyInfo() != null) {
            label.add(bean.getMaterials().get(0).getGroupBuyInfo().getGroupSize() + "人团");
        }
        if (label.isEmpty()) {
            mRvLabel.setVisibility(View.GONE);
        } else {
            mRvLabel.setVisibility(View.VISIBLE);
            mRvLabel.setData(label);
        }

        // Flash goods opened from the activity zone cannot be added to the cart, so that button is
        // hidden only in that combination.
        if (fromActivityZone() && isFlashTypeGoods()) {
            mTvAdd.setVisibility(View.GONE);
        } else {
            mTvAdd.setVisibility(View.VISIBLE);
        }

        // Buttons and stock labels are reset to the cash-buy defaults here; each pay type below
        // and showJdStock adjust them afterwards.
        mTvCoinBuy.setVisibility(View.GONE);
        mTvBuy.setVisibility(View.VISIBLE);
        mTvJdStockDesc.setVisibility(View.GONE);
        mTvJdNoStock.setVisibility(View.GONE);
        // Integral pricing shows a 14 dp coin icon beside the price and, when freight is charged,
        // beside the freight amount. Freight ≤ 0 reads "包邮", and the original price is hidden but
        // keeps its space.
        if (MallPayTypeEnum.Integral == typeEnum) {
            mTvCoinBuy.setVisibility(View.VISIBLE);
            mTvBuy.setVisibility(View.GONE);

            mClMixPrice.setVisibility(View.INVISIBLE);
            Drawable risingCoinIcon = ResourcesUtils.getDrawable(R.drawable.ic_icon_popular_currency);
            risingCoinIcon.setBounds(0,
                    0,
                    DensityUtils.dp2PxInt(getActivity(), 14),
                    DensityUtils.dp2PxInt(getActivity(), 14));
            mTvPrice.setCompoundDrawables(risingCoinIcon, null, null, null);

            mTvPrice.setText(bean.getSalePrice() + "");

            if (bean.getFreightAmount() <= 0d) {
                mTvFreight.setText("包邮");
            } else {
                mTvFreight.setText(String.format("%.2f", bean.getFreightAmount()));
                mTvFreight.setCompoundDrawables(risingCoinIcon, null, null, null);
            }

            mTvOriginalPrice.setVisibility(View.INVISIBLE);
        } else if (MallPayTypeEnum.Mix == typeEnum) {
            if (bean.getLinePrice() != null) {
                mTvOriginalPrice.setVisibility(View.VISIBLE);
                mTvOriginalPrice.setText(String.format("%1s%.2f", "原价：¥", (float) bean.getLinePrice() / 100f));
            } else {
                mTvOriginalPrice.setVisibility(View.GONE);
            }

            mTvPrice.setCompoundDrawables(null, null, null, null);
            mTvPrice.setText(String.format("¥%.2f", (float) bean.getSalePrice() / 100f));

            mTvMixIntegral.setText(bean.getAvailableIntegral() + "");
            mTvMixCash.setText(
                    String.format("+ ¥%.2f", (float) bean.getSalePrice() / 100f - bean.getAvailableIntegral() / 10f));

            mClMixPrice.setVisibility(View.VISIBLE);
        } else {
            mClMixPrice.setVisibility(View.INVISIBLE);
            mTvPrice.setCompoundDrawables(null, null, null, null);

            // 拼团
            if (!TextUtils.isEmpty(bean.getGroupActivityItemId())) {
                setGroupBuyPriceStr(bean.getSalePrice(), bean.getGroupBuySalePrice());
            } else {
                mTvPrice.setText(String.format("¥%.2f", (float) bean.getSalePrice() / 100f));
            }

            if (bean.getLinePrice() != null) {
                mTvOriginalPrice.setVisibility(View.VISIBLE);
                mTvOriginalPrice.setText(String.format("%1s%.2f", "原价：¥", (float) bean.getLinePrice() / 100f));
            } else {
                mTvOriginalPrice.setVisibility(View.GONE);
            }
        }

        // A video replaces the banner; the thumbnail is loaded by Glide from the same video URL
        // and playback starts through VideoUtil.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            ImageView imageView = new ImageView(getActivity());
            Glide.with(getActivity()).asBitmap().load(bean.getVideo()).into(imageView);
            mSvpVideoView.setThumbImageView(imageView);
            VideoUtil.play(mSvpVideoView, bean.getVideo());
            mBanner.setVisibility(View.GONE);
            mSvpVideoView.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            mSvpVideoView.setVisibility(View.GONE);
            // With no carousel images the banner falls back to a one-item list holding the main
            // picture.
            List<String> banner = bean.getCarouselImg();
            if (banner == null || banner.isEmpty()) {
                banner = new ArrayList<>();
                banner.add(bean.getPicture());
            }

            mBanner.setAdapter(
                    new BannerImageAdapter<String>(banner) {
                        @Override
                        public void onBindView(
                                BannerImageHolder holder,
                                String imageUrl,
                                int position,
                                int size) {
                            Glide.with(getActivity()).load(imageUrl).into(holder.imageView);
                        }
                    });
        }
        // The freight row shows the distribute name. It is hidden for Jd-flagged first materials,
        // hidden when the name is empty, and hidden for productType 0 whatever the name.
        mTvFreight.setText(
                TextUtils.isEmpty(bean.getDistributeName()) ? "" : bean.getDistributeName());
        // Assumes materials is non-null here. JD products hide the freight row.
        if (!bean.getMaterials().isEmpty() && bean.getMaterials().get(0).getJdProduct() == 1) {
            mRlFreight.setVisibility(View.GONE);
        } else {
            mRlFreight.setVisibility(
                    TextUtils.isEmpty(bean.getDistributeName()) ? View.GONE : View.VISIBLE);
        }
        if (bean.getProductType() == 0) {
            mRlFreight.setVisibility(View.GONE);
        }
        // The first material becomes the selected spec, and its price replaces the product-level
        // price set above; without materials the product name is shown as the spec instead.
        if (bean.getMaterials() != null && !bean.getMaterials().isEmpty()) {
            mMaterialBean = bean.getMaterials().get(0);
            if (TextUtils.isEmpty(mMaterialBean.getMaterialName())) {
                mTvSelectShop.setText("");
            } else {
                mTvSelectShop.setText(String.format("%s x1", mMaterialBean.getMaterialName()));
            }
            if (MallPayTypeEnum.Integral == typeEnum) {
                mTvPrice.setText(mMaterialBean.getSalePrice() + "");
            } else if (MallPayTypeEnum.Cash == typeEnum) {
                if (!TextUtils.isEmpty(bean.getGroupActivityItemId()) && mMaterialBean.getGroupBuyInfo() != null) {
                    setGroupBuyPriceStr(
                            mMaterialBean.getSalePrice(), mMaterialBean.getGroupBuyInfo().getSalePrice());
                } else {
                    mTvPrice.setText(String.format("¥%.2f", (float) mMaterialBean.getSalePrice() / 100f));
                }
            } else {
                mTvPrice.setText(String.format("¥%.2f", (float) mMaterialBean.getSalePrice() / 100f));
                mTvMixIntegral.setText(mMaterialBean.getAvailableIntegral() + "");
                mTvMixCash.setText(
                        String.format("+ ¥%.2f",
                                (float) mMaterialBean.getSalePrice() / 100f
                                        - mMaterialBean.getAvailableIntegral() / 10f));
            }
            // For a Jd-flagged first spec the address list is requested when no address is known
            // yet; otherwise stock is checked right away for one unit with requestType 0.
            if (mMaterialBean.getJdProduct() == 1) {
                mClAddress.setVisibility(View.VISIBLE);

                if (mMineAddressBean == null) {
                    mPresenter.getMineAddressList();
                } else {
                    jdGoodsSubmit(mGoodsId, mMaterialBean.getSkuCode(), 1, 0, null);
                }
            } else {
                if (!checkAddBuyGoodsHasJdProduct()) {
                    mClAddress.setVisibility(View.GONE);
                }
            }
        } else {
            if (TextUtils.isEmpty(bean.getProductName())) {
                mTvSelectShop.setText("");
            } else {
                mTvSelectShop.setText(String.format("%s x1", bean.getProductName()));
            }
        }
        // Applied after every price above so the role tag is prefixed to the final text.
        if(bean.getRoleInfo()!=null){
            mTvPrice.setText(String.format("%1s：%2s",bean.getRoleInfo().getTag(),mTvPrice.getText().toString()));
        }
        // Re-evaluates stock for the first material: with showStock 0 the buy buttons are hidden
        // and "商品已无库存" is shown through showJdStock type 4.
        if (!bean.getMaterials().isEmpty()) {
            showJdStock(4, bean.getMaterials().get(0).getShowStock() > 0 ? true : false, "");
        }
        setCollection(bean.getCollectStatus() == 1);
        setActivityData(bean.getActivity());
        // The action only logs; the call exists to show the purchase agreement as soon as the page
        // loads when the product requires one, and agreeing clears the flag for later purchases.
        checkAgreement(() -> {
            Log.e("-----", "进来就展示");
        });
    }

    /**
     * 角色相关价格
     */
    private void setRolePrice(GoodMallDetailBean bean) {
        // Copies the role's pay type, sale price and available integral over the product values,
        // then does the same for each material's own role info. Materials keep their pay type,
        // which is taken from the product.
        if(bean == null){
            return;
        }

        if (bean.getRoleInfo() != null) {
            bean.setPayType(bean.getRoleInfo().getPayType());
            bean.setSalePrice((int)bean.getRoleInfo().getSalePrice());
            bean.setAvailableIntegral(bean.getRoleInfo().getAvailableIntegral());
        }


        // The role price is written into each material so the spec dialog, coin checks and order
        // submission all use the role price without looking at role info again.
        bean.getMaterials().forEach(materialBean -> {
            if (materialBean.getRoleInfo() != null) {
                RoleInfoBean roleInfoBean = materialBean.getRoleInfo();
                materialBean.setSalePrice(roleInfoBean.getSalePrice());
                materialBean.setAvailableIntegral(roleInfoBean.getAvailableIntegral());
            }
        });
    }

    /**
     * Hides the row and, while the activity has not started, counts down to its start time. When
     * that timer finishes, the detail (and, outside group buying, add-buy goods) is reloaded so the
     * started activity's prices apply.
     */
    private void activityCountdownText(SettingView settingView, ActivityEntity activity) {
        settingView.setVisibility(View.GONE);
        // A start time already past gives zero or a negative value, and the row shows only the
        // rule without a timer.
        long time = activity.getStartTime() - System.currentTimeMillis();
        if (mDiscountTimer != null) {
            mDiscountTimer.cancel();
        }
        if (time <= 0) {
            settingView.setRightContent(activity.getRule());
        } else {
            mDiscountTimer =
                    new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String timeStr = DateTimeUtils.formatMallTime(millisUntilFinished);
                            String rule = "";
                            // During the wait, types 3 and 4 show only the remaining time; other
                            // types append their rule text.
                            if (activity.getActivityType() != 3 && activity.getActivityType() != 4) {
                                rule = activity.getRule();
                            }
                            settingView.setRightContent(" 距活动开始剩余" + timeStr + " " + rule);
                        }

                        @Override
                        public void onFinish() {
                            settingView.setRightContent(activity.getRule());
                            showLoadingView();
                            if (mGoodsTypeDialog != null) {
                                mGoodsTypeDialog.dismiss();
                                mGoodsTypeDialog = null;
                            }
                            if (mGoodsAddBuyTypeDialog != null) {
                                mGoodsAddBuyTypeDialog.dismiss();
                                mGoodsAddBuyTypeDialog = null;
                            }
                            if (TextUtils.isEmpty(mGroupBuyActId)) {
                                mPresenter.getGoodsDetail(mGoodsId);
                                mPresenter.getAddBuyGoods(mGoodsId);
                            } else {
                                mPresenter.getGoodsDetailByGroupBuyActId(mGoodsId, mGroupBuyActId);
                            }
                        }
                    };
            mDiscountTimer.start();
        }
    }

    /**
     * Clears the flash block first so a reload with a different activity does not leave it
     * visible. A null activity stops here; type 0 stops after recording its type for analytics.
     */
    private void setActivityData(ActivityEntity activity) {
        mClFlashDetail.setVisibility(View.GONE);
        if (activity == null) {
            return;
        }
        String mallActivityName = "未知";
        mQDParam.put("mall_activity_type",activity.getActivityType());
        if (activity.getActivityType() == 0) {
            return;
        }

        // Type 5 uses the flash block for prices and countdown, and among the activity rows only
        // the flash-sale row stays visible. It matches none of the branches below, so it still
        // reaches the shared period row.
        if (activity.getActivityType() == 5) {
            mClFlashDetail.setVisibility(View.VISIBLE);
            setFlashDetail(activity);
            mSvDiscount.setVisibility(View.GONE);
            mSvFullReduction.setVisibility(View.GONE);
            mSvFullGift.setVisibility(View.GONE);
            mSvPreSaleGoods.setVisibility(View.GONE);
            mSvFlashSaleGoods.setVisibility(View.VISIBLE);
            mallActivityName = "秒杀活动";
        }

        if (activity.getActivityType() == 1) {
            mSvFullReduction.setVisibility(View.GONE);
            mSvFullGift.setVisibility(View.GONE);
            mSvPreSaleGoods.setVisibility(View.GONE);
            mSvDiscount.setVisibility(View.GONE);

            // Once the discount has started the row counts down to the end time, e.g. "剩余" plus
            // the formatted time and the rule; when it ends the detail is reloaded so the normal
            // price returns. Before the start, activityCountdownText waits for the start instead.
            if (System.currentTimeMillis() - activity.getStartTime() >= 0) {
                long time = activity.getEndTime() - System.currentTimeMillis();
                if (mDiscountTimer != null) {
                    mDiscountTimer.cancel();
                }

                if (time <= 0) {
                    mSvDiscount.setRightContent("剩余0 " + activity.getRule());
                } else {
                    mDiscountTimer =
                            new CountDownTimer(time, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    String timeStr = DateTimeUtils.formatMallTime(millisUntilFinished);
                                    mSvDiscount.setRightContent("剩余" + timeStr + " " + activity.getRule());
                                }

                                @Override
                                public void onFinish() {
                                    mSvDiscount.setRightContent("剩余0 " + activity.getRule());
                                    showLoadingView();
                                    if (mGoodsTypeDialog != null) {
                                        mGoodsTypeDialog.dismiss();
                                        mGoodsTypeDialog = null;
                                    }
                                    if (mGoodsAddBuyTypeDialog != null) {
                                        mGoodsAddBuyTypeDialog.dismiss();
                                        mGoodsAddBuyTypeDialog = null;
                                    }
                                    if (TextUtils.isEmpty(mGroupBuyActId)) {
                                        mPresenter.getGoodsDetail(mGoodsId);
                                        mPresenter.getAddBuyGoods(mGoodsId);
                                    } else {
                                        mPresenter.getGoodsDetailByGroupBuyActId(mGoodsId, mGroupBuyActId);
                                    }
                                }
                            };
                    mDiscountTimer.start();
                }
            } else {
                activityCountdownText(mSvDiscount, activity);
            }
            mallActivityName = "限时折扣";
        } else if (activity.getActivityType() == 4) {
            mSvDiscount.setVisibility(View.GONE);
            mSvFullReduction.setVisibility(View.GONE);
            mSvFullGift.setVisibility(View.GONE);
            activityCountdownText(mSvPreSaleGoods, activity);
            mallActivityName = "预售活动";
        } else if (activity.getActivityType() == 2) {
            mSvDiscount.setVisibility(View.GONE);
            mSvFullGift.setVisibility(View.GONE);
            mSvPreSaleGoods.setVisibility(View.GONE);
            activityCountdownText(mSvFullReduction, activity);
            mallActivityName = "实付满减";
        } else if (activity.getActivityType() == 3) {
            mSvDiscount.setVisibility(View.GONE);
            mSvFullReduction.setVisibility(View.GONE);
            mSvPreSaleGoods.setVisibility(View.GONE);
            activityCountdownText(mSvFullGift, activity);
            mallActivityName = "实付满赠";
        }
        // Every non-zero activity shows its period as two dates joined by "-", formatted
        // "yyyy年MM月dd日".
        mLlDiscount.setVisibility(View.VISIBLE);
        mSvActivityTime.setRightContent(
                DateTimeUtils.getDateTime(activity.getStartTime(), "yyyy年MM月dd日")
                        + "-"
                        + DateTimeUtils.getDateTime(activity.getEndTime(), "yyyy年MM月dd日"));

        // Records the activity name and whether the current time lies between start and end for
        // the analytics posted in onDestroyView.
        mQDParam.put("mall_activity_name",mallActivityName);
        mQDParam.put("promo_prd",DateTimeUtils.inTimeRange(activity.getStartTime()+"",activity.getEndTime()+""));
    }

    /**
     * Fills the flash block and manages the countdown for a type-5 activity. It reads mDetailBean,
     * so it runs only from setActivityData after the detail is stored.
     */
    private void setFlashDetail(ActivityEntity activity) {
        if (mDiscountTimer != null) {
            mDiscountTimer.cancel();
        }
        double activityPrice = activity.getActivityPrice();
        Double linePrice = mDetailBean.getLinePrice() == null ? null : (double) mDetailBean.getLinePrice();
        // The selected spec's activity and line prices take priority over the activity and product
        // values; setGoodsDetail sets the first material before this runs, so on load the first
        // spec's prices are shown.
        if (mMaterialBean != null) {
            activityPrice = mMaterialBean.getActivityPrice();
            linePrice = mMaterialBean.getLinePrice() == null ? null : (double) mMaterialBean.getLinePrice();
        }

        // Prices are cents divided as doubles: 9900 shows "秒杀价 ¥99.00".
        mTvFlashPrice.setText(String.format("秒杀价 ¥%.2f", activityPrice / 100));
        if (linePrice != null) {
            mTvFlashOriginalPrice.setText(String.format("原价：¥%.2f", linePrice / 100));
        }
        mTvFlashOriginalPrice.setVisibility(linePrice != null ? View.VISIBLE : View.GONE);
        mTvFlashOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // While in progress the normal price rows are hidden so only the flash price shows, and
        // the countdown targets the end time; on finish the page reloads and the cached dialogs
        // are dropped.
        if (ActivityStatusEnum.getActivityStatus(activity.getActivityStatus())
                == ActivityStatusEnum.IN_PROGRESS) {
            mTvPrice.setVisibility(View.GONE);
            mClMixPrice.setVisibility(View.INVISIBLE);
            mTvOriginalPrice.setVisibility(View.GONE);
            mTvFlashTimeTip.setText("距离活动结束");
            // 距离活动结束
            long time = activity.getEndTime() - System.currentTimeMillis();
            if (time <= 0) {
                // An end time already past shows "0" followed by the rule and starts no timer.
                mTvFlashTimeCountdown.setText(String.format("0%s", activity.getRule()));
            } else {
                mDiscountTimer =
                        new CountDownTimer(time, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                String timeStr = DateTimeUtils.formatMallTime(millisUntilFinished);
                                mTvFlashTimeCountdown.setText(String.format("%s %s", timeStr, activity.getRule()));
                            }

                            @Override
                            public void onFinish() {
                                mTvFlashTimeCountdown.setText(activity.getRule());
                                showLoadingView();
                                if (mGoodsTypeDialog != null) {
                                    mGoodsTypeDialog.dismiss();
                                    mGoodsTypeDialog = null;
                                }
                                if (mGoodsAddBuyTypeDialog != null) {
                                    mGoodsAddBuyTypeDialog.dismiss();
                                    mGoodsAddBuyTypeDialog = null;
                                }
                                if (TextUtils.isEmpty(mGroupBuyActId)) {
                                    mPresenter.getGoodsDetail(mGoodsId);
                                    mPresenter.getAddBuyGoods(mGoodsId);
                                } else {
                                    mPresenter.getGoodsDetailByGroupBuyActId(mGoodsId, mGroupBuyActId);
                                }
                            }
                        };
                mDiscountTimer.start();
            }
        } else {
            // Before the flash starts the normal price rows stay visible (the mixed block only for
            // Mix pay type), and the block shows the start date on one line and "HH:mm:ss 开抢" on
            // the next.
            MallPayTypeEnum typeEnum = MallPayTypeEnum.getInstance(mDetailBean.getPayType());
            mClMixPrice.setVisibility(
                    typeEnum == MallPayTypeEnum.Mix ? View.VISIBLE : View.INVISIBLE);
            mTvPrice.setVisibility(View.VISIBLE);
            mTvOriginalPrice.setVisibility(View.VISIBLE);
            // 距离活动开始
            mTvFlashTimeTip.setText(
                    DateTimeUtils.getDateTime(activity.getStartTime(), "yyyy-MM-dd"));
            mTvFlashTimeCountdown.setText(
                    String.format(
                            "%s 开抢",
                            DateTimeUtils.getDateTime(activity.getStartTime(), "HH:mm:ss")));
            // The timer only exists to reload at the start time, so it only runs while that time
            // is still ahead.
            long time = activity.getStartTime() - System.currentTimeMillis();
            if (time > 0) {
            mDiscountTimer =
                    new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            showLoadingView();
                            if (mGoodsTypeDialog != null) {
                                mGoodsTypeDialog.dismiss();
                                mGoodsTypeDialog = null;
                            }
                            if (mGoodsAddBuyTypeDialog != null) {
                                mGoodsAddBuyTypeDialog.dismiss();
                                mGoodsAddBuyTypeDialog = null;
                            }
                            if (TextUtils.isEmpty(mGroupBuyActId)) {
                                mPresenter.getGoodsDetail(mGoodsId);
                                mPresenter.getAddBuyGoods(mGoodsId);
                            } else {
                                mPresenter.getGoodsDetailByGroupBuyActId(mGoodsId, mGroupBuyActId);
                            }
                        }
                    };
            mDiscountTimer.start();
            }
        }
    }

    /**
     * 京东商品提交订单
     *
     * @param goodsId
     */
    private void jdGoodsSubmit(String goodsId, String skuCode, int num, int requestType, ICheckJdAddBuyProductCallback iCheckJdAddBuyProductCallback) {
        // Without a chosen address the stock check cannot run: any callback gets false and the
        // address picker opens. Otherwise the presenter checks stock for the address, tagged with
        // requestType (0 load, 1 buy, 2 cart, 3 add-buy in this class).
        if (mMineAddressBean == null) {
            if (iCheckJdAddBuyProductCallback != null) {
                iCheckJdAddBuyProductCallback.callback(false);
            }
            onSelectAddressClick();
            return;
        }
        mPresenter.getJdSkuStock(goodsId, skuCode, num, mMineAddressBean,
                requestType, iCheckJdAddBuyProductCallback);

    }

    /**
     * True when any selected add-buy entry is marked Jd-flagged; unselected slots are empty maps
     * without the key, and a list that was never built or is empty gives false.
     */
    private boolean checkAddBuyGoodsHasJdProduct() {
        if (mSelectedAddBuyGoodsList == null || mSelectedAddBuyGoodsList.isEmpty()) {
            return false;
        }
        return mSelectedAddBuyGoodsList.stream().anyMatch(map -> {
            return map.containsKey("isJdProduct")
                    && (boolean) map.get("isJdProduct");
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView(LifecycleOwner lifecycleOwner) {
        if (mDiscountTimer != null) {
            mDiscountTimer.cancel();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            mQDParam.put("remain_time",seconds);
            QDAnalyticsUtils.build("app_fxap_Product_visclk").addEventParams(mQDParam).postTrack();
            if(!TextUtils.isEmpty(mGroupBuyActId)){
                QDAnalyticsUtils.build("app_fxap_ptsp_vis").addEventParams(mQDParam).postTrack();
            }
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Any RESULT_OK drops both cached dialogs and reloads the detail and comments in the current
     * mode; add-buy goods are not reloaded here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            showLoadingView();
            if (mGoodsTypeDialog != null) {
                mGoodsTypeDialog.dismiss();
                mGoodsTypeDialog = null;
            }
            if (mGoodsAddBuyTypeDialog != null) {
                mGoodsAddBuyTypeDialog.dismiss();
                mGoodsAddBuyTypeDialog = null;
            }
            if (TextUtils.isEmpty(mGroupBuyActId)) {
                mPresenter.getGoodsDetail(mGoodsId);
            } else {
                mPresenter.getGoodsDetailByGroupBuyActId(mGoodsId, mGroupBuyActId);
            }
            mPresenter.getGoodsCommentList(mGoodsId);
            // A newly chosen address invalidates earlier stock checks, so every Jd-flagged add-buy
            // selection is reset to an empty map and its row unchecked; non-Jd selections are
            // kept.
            if (RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS == requestCode && data != null) {
                setAddress((MineAddressBean) data.getSerializableExtra("details_key"));
                if (mSelectedAddBuyGoodsList != null && !mSelectedAddBuyGoodsList.isEmpty()) {
                    ListIterator<HashMap<String, Object>> iterator = mSelectedAddBuyGoodsList.listIterator();
                    while (iterator.hasNext()) {
                        HashMap<String, Object> map = iterator.next();
                        if (map.containsKey("isJdProduct")
                                && (boolean) map.get("isJdProduct")) {
                            iterator.set(new HashMap<>());
                        }
                    }
                    // Only reached when mSelectedAddBuyGoodsList is non-empty, and that list is
                    // built in setAddBuyGoodsList right before mAddBuyGoodsAdapter, so the adapter
                    // exists here.
                    for (int i = 0; i < mAddBuyGoodsAdapter.getData().size(); i++) {
                        GoodMallDetailBean detailBean = mAddBuyGoodsAdapter.getData().get(i);
                        if (detailBean.getMaterials().get(0).getJdProduct() == 1) {
                            detailBean.setAddBuy(false);
                            mAddBuyGoodsAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Group-buy mode shrinks both bottom buttons to 12 sp so the two-line price texts fit and
     * paints the buy button red before filling the page the normal way.
     */
    public void setGroupBuyGoodsDetail(GoodMallDetailBean bean) {
        mTvAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvBuy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        mTvBuy
                .getShapeDrawableBuilder()
                .setSolidColor(getActivity().getColor(R.color.clr_FF594D))
                .intoBackground();
        setGoodsDetail(bean);
    }

    /**
     * 拼团商品，价格设置
     *
     * @param price
     * @param groupBuyPrice
     */
    private void setGroupBuyPriceStr(long price, long groupBuyPrice) {
        // The first 4 characters, the label "优惠价：", are drawn grey at 10 sp and the rest red at 18
        // sp, so the boundary depends on that label's length. With groupBuyPrice 5990 the price
        // reads "优惠价：¥59.90" and the buy button "¥59.90" over "发起拼团".
        String priceStr = String.format("优惠价：¥%.2f", groupBuyPrice / 100f);

        SpannableString spannableString = new SpannableString(priceStr);
        int color_333333 = getActivity().getColor(R.color.text_);
        spannableString.setSpan(
                new ForegroundColorSpan(color_333333),
                0,
                4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int color_FF594D = getActivity().getColor(R.color.clr_FF594D);
        spannableString.setSpan(
                new ForegroundColorSpan(color_FF594D),
                4,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TypefaceSpan typefaceSpan = new TypefaceSpan("default");
        spannableString.setSpan(typefaceSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int size10 = DisplayUtils.sp2px(getActivity(), 10);
        spannableString.setSpan(
                new AbsoluteSizeSpan(size10), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int size18 = DisplayUtils.sp2px(getActivity(), 18);
        spannableString.setSpan(
                new AbsoluteSizeSpan(size18),
                4,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvPrice.setText(spannableString);
        mTvAdd.setText(String.format("¥%.2f\n单独购买", price / 100f));

        mTvBuy.setText(String.format("¥%.2f\n发起拼团", groupBuyPrice / 100f));
    }

    /**
     * 拼团订单列表
     *
     * @param list
     */
    public void setGroupBuyOrderList(List<GroupBuyOrderEntity> list, int type) {
        // Type 0 fills the inline preview, type 1 opens the full list dialog. An empty or null
        // list returns without changing either, so an inline section never shown stays hidden.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (0 == type) {
            mllGroupBuy.setVisibility(View.VISIBLE);
            // The adapter is made once; when one of its countdowns ends the inline list is
            // requested again, and type 0 callbacks then only swap its data.
            if (mGroupBuyOrderAdapter == null) {
                mGroupBuyOrderAdapter = new GroupBuyOrderAdapter(getActivity());
                mGroupBuyOrderAdapter.setCountdownFinishListener(() -> {
                    mPresenter.getGroupingList(mGoodsId, 0);
                });
                mRvGroupBuy.setAdapter(mGroupBuyOrderAdapter);
                mRvGroupBuy.setLayoutManager(
                        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            }
            // Touches on the list are passed to the container, so tapping anywhere in the preview
            // triggers the container click that asks for the full list (type 1).
            mRvGroupBuy.setOnTouchListener((view, motionEvent) -> mllGroupBuy.onTouchEvent(motionEvent));
            mGroupBuyOrderAdapter.setData(list);
            mllGroupBuy.setOnClickListener(v -> {
                showLoadingView();
                mPresenter.getGroupingList(mGoodsId, 1);
            });
            return;
        }
        // Joining goes through canJoinTheGroup, whose answer arrives in isCanJoinGroup; a finished
        // countdown in the dialog asks for the list again.
        if (1 == type) {
            new GroupBuyOrderDialog(getActivity()).setData(list)
                    .setOnJoinClick(new GroupBuyOrderDialog.OnJoinClickListener() {
                        @Override
                        public void onJoinClick(GroupBuyOrderEntity groupBuyOrderEntity) {
                            mPresenter.canJoinTheGroup(groupBuyOrderEntity.getId());
                        }

                        @Override
                        public void onFinish() {
                            showLoadingView();
                            mPresenter.getGroupingList(mGoodsId, 1);
                        }
                    })
                    .show();
        }

    }

    /**
     * A refused join shows the server's message in a one-button dialog. An accepted one stores the
     * inviter order id and opens the spec dialog in GROUP_BUY mode; without order info nothing
     * happens.
     */
    public void isCanJoinGroup(JoinGroupInfoEntity bean) {
        if (bean == null) {
            return;
        }
        if (!bean.isJoinGroupResult()) {
            new ComTipDialog(getActivity()).setTitleText("温馨提示").setContentText(bean.getJoinGroupMsg())
                    .hideLeftBtn().show();
            return;
        }
        if (bean.getJoinOrderInfo() != null) {
            groupBuyInviterOrderId = bean.getJoinOrderInfo().getId();
            showGoodsType(GoodsTypeDialog.ShowType.GROUP_BUY);
        }
    }

    /**
     * 加购商品列表设置
     *
     * @param list
     */
    public void setAddBuyGoodsList(List<GoodMallDetailBean> list) {
        // Records for analytics whether the product has add-buy goods. An empty list leaves the
        // section and the selection list untouched.
        if (list == null || list.isEmpty()) {
            mQDParam.put("bundled_product",false);
            return;
        }
        mQDParam.put("bundled_product",true);
        // One slot per adapter position; an empty map means "not selected". Slots are always
        // replaced with set, never modified in place.
        mSelectedAddBuyGoodsList = new ArrayList<>(Collections.nCopies(list.size(), new HashMap<>()));
        for (int i = 0; i < list.size(); i++) {
            GoodMallDetailBean mallDetailBean = list.get(i);
            if (mallDetailBean.isAddBuy()) {
                // Items preselected by the server are kept only when not Jd-flagged, as quantity 1
                // of the first material; Jd-flagged ones are unchecked because their stock still
                // has to be checked against an address.
                if (mallDetailBean.getMaterials().get(0).getJdProduct() == 1) {
                    mallDetailBean.setAddBuy(false);
                } else {
                    HashMap<String, Object> map = setAddBuyGoodsMap(mallDetailBean.getId(), 1,
                            mallDetailBean.getMaterials().get(0).getJdProduct() == 1, 0,
                            mallDetailBean.getMaterials().get(0));
                    mSelectedAddBuyGoodsList.set(i, map);
                }
            }
        }
        mAddBuyGoodsAdapter = new AddBuyGoodsAdapter(getActivity());
        mAddBuyGoodsAdapter.setData(list);
        mRvAddBuy.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRvAddBuy.setAdapter(mAddBuyGoodsAdapter);
        mLlAddBuy.setVisibility(View.VISIBLE);
        // The checkbox toggles the item, then selectAddBuyGoods applies it with quantity 1 and the
        // first material.
        mAddBuyGoodsAdapter.setOnItemChildClickListener((item, position, v) -> {
            if (R.id.rb_check == v.getId()) {
                MaterialMallBean materialMallBean = item.getMaterials().get(0);
                item.setAddBuy(!item.isAddBuy());
                selectAddBuyGoods(item.isAddBuy(), item, materialMallBean, 1, position, 0);
            }
        });
        // Each tap on an item builds a fresh dialog in buy-now mode for add-buy goods, so this
        // field always refers to the last item opened.
        mAddBuyGoodsAdapter.setOnItemClickListener((item, position) -> {
            mGoodsAddBuyTypeDialog = new GoodsTypeDialog(getActivity());
            mGoodsAddBuyTypeDialog.setIsAddBuyGoods(true);
            mGoodsAddBuyTypeDialog.setShowType(GoodsTypeDialog.ShowType.BUY_NOW);
            mGoodsAddBuyTypeDialog.setGoodMallBean(item);

            // A previous selection for this position restores its chosen material index and
            // quantity; otherwise the first material is preselected.
            if (mSelectedAddBuyGoodsList != null
                    && !mSelectedAddBuyGoodsList.isEmpty()
                    && !mSelectedAddBuyGoodsList.get(position).isEmpty()) {
                HashMap<String, Object> selectedMap = mSelectedAddBuyGoodsList.get(position);
                if (selectedMap.containsKey("checkMaterialPosition")) {
                    mGoodsAddBuyTypeDialog.setSelectPosition(
                            (int) selectedMap.get("checkMaterialPosition"));
                }
                if (selectedMap.containsKey("buyNum")) {
                    mGoodsAddBuyTypeDialog.setNum(selectedMap.get("buyNum").toString());
                }
            } else if (item.getMaterials() != null && !item.getMaterials().isEmpty()) {
                mGoodsAddBuyTypeDialog.setSelectPosition(0);
            }
            mGoodsAddBuyTypeDialog.show();
            // Choosing a Jd-flagged spec shows the address row and asks for an address if none is
            // set; a non-Jd spec hides the row only when neither the main spec nor any selected
            // add-buy item needs it.
            mGoodsAddBuyTypeDialog.setDataChangeListener((MallSelectLabel.DataChangeListener<MaterialMallBean>) materialMallBean -> {
                if (materialMallBean == null) {
                    return;
                }
                if (materialMallBean.getJdProduct() == 1) {
                    mClAddress.setVisibility(View.VISIBLE);
                    if (mMineAddressBean == null) {
                        onSelectAddressClick();
                    }
                } else {
                    if (mMaterialBean.getJdProduct() != 1 && !checkAddBuyGoodsHasJdProduct()) {
                        mClAddress.setVisibility(View.GONE);
                    }
                }
            });
            mGoodsAddBuyTypeDialog.setOnClickListener((isAddCart, materialMallBean, num) -> {
                if (materialMallBean == null) {
                    return;
                }
                if (!LoginManager.getInstance().checkAndStartLogin()) {
                    return;
                }
                if (item.getIfPointVin() != null
                        && item.getIfPointVinLet() != null) {
                    if (item.getIfPointVin() > 0
                            && item.getIfPointVinLet().equals(0)) {
                        showToast("您的爱车不支持当前商品购买!");
                        return;
                    }
                }
                // Coin products check the balance against the chosen spec and quantity, the same
                // rule as the main dialog.
                if (item.getPayType() == 0) {
                    if (materialMallBean.getSalePrice() * num > coinCount) {
                        showToast("您的风行币不足，请先赚取风行币");
                        return;
                    }
                }
                // The index of the chosen SKU within the dialog is stored with the selection so
                // reopening the dialog restores it.
                checkAgreement(() -> {
                    int materialPosition = mGoodsAddBuyTypeDialog.getCheckedPosition(materialMallBean.getSkuCode());
                    selectAddBuyGoods(true, item, materialMallBean,
                            num, position, materialPosition);
                });

            });

        });
    }

    /**
     * 选择商品，商品是否禁用
     *
     * @param isAdd
     * @param item
     * @param materialMallBean
     * @param buyNum
     * @param materialPosition
     */
    private void selectAddBuyGoods(boolean isAdd, GoodMallDetailBean item, MaterialMallBean materialMallBean,
                                   int buyNum, int position, int materialPosition) {
        // Applies a select or unselect to one add-buy position. Removal empties the slot and
        // resets the item at once; adding a non-Jd spec takes effect at once, while a Jd-flagged
        // spec is committed only after its stock check passes.
        if (!isAdd) {
            mSelectedAddBuyGoodsList.set(position, new HashMap<>());
            item.setCheckMaterialPosition(0);
            item.setAddBuy(false);

            // The address row stays while the main spec or any remaining add-buy selection is
            // Jd-flagged.
            mClAddress.setVisibility(mMaterialBean.getJdProduct() == 1 || checkAddBuyGoodsHasJdProduct() ? View.VISIBLE : View.GONE);
            mAddBuyGoodsAdapter.notifyItemChanged(position, "");
            return;
        }
        HashMap<String, Object> map = setAddBuyGoodsMap(item.getId(), buyNum,
                materialMallBean.getJdProduct() == 1, materialPosition, materialMallBean);
        if (materialMallBean.getJdProduct() != 1) {
            mSelectedAddBuyGoodsList.set(position, map);
            item.setCheckMaterialPosition(materialPosition);
            item.setAddBuy(true);

            mClAddress.setVisibility(mMaterialBean.getJdProduct() == 1 || checkAddBuyGoodsHasJdProduct() ? View.VISIBLE : View.GONE);
            mAddBuyGoodsAdapter.notifyItemChanged(position, "");

            // Each committed add-buy selection also triggers the "addToCart" reward event.
            BusinessEventUtil.exclusiveSendReward("addToCart");
        } else {
            // Stock is checked with requestType 3. A missing address calls back with false, which
            // leaves the item unchecked; a true callback stores the map prepared above.
            jdGoodsSubmit(item.getId(), materialMallBean.getSkuCode(), buyNum, 3, isCheckStock -> {
                if (isCheckStock) {
                    item.setCheckMaterialPosition(materialPosition);
                    item.setAddBuy(true);
                    mSelectedAddBuyGoodsList.set(position, map);
                    BusinessEventUtil.exclusiveSendReward("addToCart");
                } else {
                    item.setCheckMaterialPosition(0);
                    item.setAddBuy(false);
                    mSelectedAddBuyGoodsList.set(position, new HashMap<>());
                }
                mClAddress.setVisibility(mMaterialBean.getJdProduct() == 1 ||
                        checkAddBuyGoodsHasJdProduct() ? View.VISIBLE : View.GONE);
                // When nothing on the page is Jd-flagged any more the stored address is dropped,
                // so the next Jd-flagged selection asks for one again.
                if (mMaterialBean.getJdProduct() != 1 && !checkAddBuyGoodsHasJdProduct()) {
                    mMineAddressBean = null;
                }
                mAddBuyGoodsAdapter.notifyItemChanged(position, "");
            });
        }
    }

    /**
     * 初始化加购商品map
     *
     * @param productId
     * @param buyNum
     * @param isJdProduct
     */
    private HashMap<String, Object> setAddBuyGoodsMap(String productId, int buyNum, boolean isJdProduct,
                                                      int checkMaterialPosition, MaterialMallBean materialMallBean) {
        // Keys read elsewhere: "checkMaterialPosition" and "buyNum" restore the dialog,
        // "isJdProduct" drives the address checks, and the full map list is exposed through
        // getSelectedAddBuyGoodsList.
        HashMap<String, Object> addBuyGoodsMap = new HashMap<>();
        addBuyGoodsMap.put("productId", productId);
        addBuyGoodsMap.put("buyNum", buyNum);
        addBuyGoodsMap.put("isJdProduct", isJdProduct);
        addBuyGoodsMap.put("checkMaterialPosition", checkMaterialPosition);
        addBuyGoodsMap.put("material", materialMallBean);
        return addBuyGoodsMap;
    }

    /**
     * Empty or null results leave the default list in place; otherwise the list becomes a
     * two-column grid tagged with mId.
     */
    public void setGoodsRecommendList(List<GoodMallBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if(mRecommendLiveListAdapter == null){
            return;
        }
        mRvRecommend.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecommendLiveListAdapter.setId(mId);
        // The list is copied into a list of the adapter's item type, which the constructor accepts
        // because GoodMallBean is a GoodsListItem.
        List<GoodsListItem> items = new ArrayList<>(list);

        mRecommendLiveListAdapter.setData(items);
    }

    public void setGoodsCommentList(List<CommentEntity> list, int count) {
        // The title shows the count passed in, which can exceed the number of comments shown
        // inline.
        mCommentAdapter.setData(list);
        mTvCommentTitle.setText(String.format("商品评价(%s)", count));
    }

    public void onCartCount(int count) {
        // The badge is hidden at zero or below and shows the raw count otherwise.
        mTvCartCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mTvCartCount.setText(count + "");
    }

    /**
     * A null bean shows a grey "请选择收货地址" prompt and keeps any address already stored; a real one
     * is stored and shown as province, city, district, village and street joined without
     * separators.
     */
    public void setAddress(MineAddressBean bean) {
        if (bean == null) {
            mTvAddress.setText("请选择收货地址");
            mTvAddress.setTextColor(Color.GRAY);
            return;
        }
        mMineAddressBean = bean;
        String address =
                mMineAddressBean.getProvinceName()
                        + mMineAddressBean.getCityName()
                        + mMineAddressBean.getDistrictName()
                        + mMineAddressBean.getVillageName()
                        + mMineAddressBean.getAddress();
        mTvAddress.setText(address.trim());
        mTvAddress.setTextColor(Color.BLACK);
    }

    /**
     * 京东商品是否有库存
     *
     * @param type
     * @param isShowBuy
     * @param message
     */
    public void showJdStock(int type, boolean isShowBuy, String message) {
        // Any non-empty message is toasted first. Type 3 only enables or disables the add-buy
        // dialog's buy button; types 0, 1, 2 and 4 update the main dialog and bottom bar; other
        // values show just the toast.
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
        // 3：加购商品弹窗
        if (type == 3) {
            if (mGoodsAddBuyTypeDialog != null) {
                mGoodsAddBuyTypeDialog.setBuyBtnStatus(isShowBuy);
            }
            return;
        }

        if (type == 0 ||
                type == 1 ||
                type == 2 ||
                type == 4
        ) {
            // Type 4, the product's own stock, shows a disabled "商品已无库存" label and hides the stock
            // description; the other types show a tappable "当地无货" label together with the
            // description.
            mTvJdNoStock.setEnabled(type != 4);
            mTvJdNoStock.setText(type == 4 ? "商品已无库存" : "当地无货");
            if (mGoodsTypeDialog != null) {
                mGoodsTypeDialog.setBuyBtnStatus(isShowBuy);
            }
            // With stock, the button matching the pay type comes back and both labels hide;
            // without stock, both buy buttons hide and the no-stock label appears.
            if (isShowBuy) {
                MallPayTypeEnum typeEnum = MallPayTypeEnum.getInstance(mDetailBean.getPayType());

                if (typeEnum == MallPayTypeEnum.Integral) {
                    mTvCoinBuy.setVisibility(View.VISIBLE);
                    mTvBuy.setVisibility(View.GONE);
                } else {
                    mTvCoinBuy.setVisibility(View.GONE);
                    mTvBuy.setVisibility(View.VISIBLE);
                }
                mTvJdStockDesc.setVisibility(View.GONE);
                mTvJdNoStock.setVisibility(View.GONE);
            } else {
                mTvCoinBuy.setVisibility(View.GONE);
                mTvBuy.setVisibility(View.GONE);
                mTvJdStockDesc.setVisibility(type == 4 ?
                        View.GONE : View.VISIBLE);
                mTvJdNoStock.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.tv_address)
    public void onSelectAddressClick() {
        // Opens the address list in selection mode; the choice returns through onActivityResult
        // under REQUEST_SELECT_RECEIVE_ADDRESS.
        ARouter.getInstance().build("/mine/path_mine_address_activity")
                .withBoolean("is_select_address", true)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_RECEIVE_ADDRESS);
    }

    public MineAddressBean getAddress() {
        return mMineAddressBean;
    }

    /**
     * Returns the live position-aligned list itself; empty maps mark unselected positions, and it
     * is null until add-buy goods have been set.
     */
    public List<HashMap<String, Object>> getSelectedAddBuyGoodsList() {
        return mSelectedAddBuyGoodsList;
    }

    /**
     * Binding a click handler makes the empty overlay clickable, so taps on it are consumed
     * instead of reaching the views beneath.
     */
    @OnClick(R.id.cl_empty_root)
    public void onEmptyClick() {
    }

    /**
     * Stores the balance that both spec dialogs compare against for pay type 0 purchases.
     */
    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }
}
