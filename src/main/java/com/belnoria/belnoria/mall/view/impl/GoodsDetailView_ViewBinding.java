/*
 * Connects a GoodsDetailView to its inflated layout. The constructor looks up each child by id
 * under the source view, checks its type and stores it in the target's fields. It also wires
 * fourteen clickable children to the target's no-argument handler methods through debouncing
 * listeners. The target is kept in a field so unbind can clear the same fields it filled. Each
 * clickable child is kept in a private field only so unbind can detach its listener. Any missing
 * id or wrong view type makes the constructor throw, and unbind may be called once.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.ComStandardGSYVideoPlayer;
import com.belnoria.belnoria.base.widget.SettingView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.MallLabel;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;
import com.youth.banner.Banner;

/**
 * One instance serves one target; after unbind it has no target left and cannot be reused.
 */
public class GoodsDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private GoodsDetailView target;

  /**
   * Each of the fourteen private View fields holds a clickable child that got a listener in the
   * constructor, so unbind can remove it; they are not read anywhere else.
   */
  private View mCouponView;

  private View mShopView;

  private View mCommentNextView;

  private View mRecommendNextView;

  private View mCustomerView;

  private View mCollectionView;

  private View mAddView;

  private View mBuyView;

  private View mCoinBuyView;

  private View mCartView;

  private View mEmptyRootView;

  private View mJdNoStockView;

  private View mAddressView;

  private View mBackView;

  /**
   * source is the root whose subtree must contain every id below; target receives both the
   * looked-up views and the click callbacks.
   */
  public GoodsDetailView_ViewBinding(GoodsDetailView target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable child: looked up once as a plain View, cast for
    // the target field, remembered for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted text names the field. A layout change therefore fails here
    // rather than later as a NullPointerException.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mClFlashDetail = Utils.findRequiredViewAsType(source, R.id.cl_flash_detail, "field 'mClFlashDetail'", ConstraintLayout.class);
    target.mTvFlashPrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_price, "field 'mTvFlashPrice'", TextView.class);
    target.mTvFlashOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_flash_original_price, "field 'mTvFlashOriginalPrice'", TextView.class);
    target.mIvFlash = Utils.findRequiredViewAsType(source, R.id.iv_flash, "field 'mIvFlash'", ImageView.class);
    target.mTvFlashTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_flash_time_tip, "field 'mTvFlashTimeTip'", TextView.class);
    target.mTvFlashTimeCountdown = Utils.findRequiredViewAsType(source, R.id.tv_flash_time_countdown, "field 'mTvFlashTimeCountdown'", TextView.class);
    target.mLlFlashTime = Utils.findRequiredViewAsType(source, R.id.ll_flash_time, "field 'mLlFlashTime'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mRvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'mRvLabel'", MallLabel.class);
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depended on this id.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon' and method 'onCouponClick'");
    // castView checks the same view against the field type; the listener below goes on the uncast
    // reference, which is the same object.
    target.mTvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    mCouponView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step has run on
    // the main thread, so a rapid double tap calls onCouponClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor's target parameter rather than this.target, so clearing
        // the field alone would not stop this call; only removing the listener in unbind does.
        target.onCouponClick();
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mClMixPrice = Utils.findRequiredViewAsType(source, R.id.cl_mix_price, "field 'mClMixPrice'", ConstraintLayout.class);
    target.mTvMixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mix_integral, "field 'mTvMixIntegral'", TextView.class);
    target.mTvMixCash = Utils.findRequiredViewAsType(source, R.id.tv_mix_cash, "field 'mTvMixCash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_shop, "field 'mTvSelectShop' and method 'onSelectShopClick'");
    target.mTvSelectShop = Utils.castView(view, R.id.tv_select_shop, "field 'mTvSelectShop'", TextView.class);
    mShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectShopClick();
      }
    });
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
    target.mllGroupBuy = Utils.findRequiredViewAsType(source, R.id.ll_group_buy, "field 'mllGroupBuy'", LinearLayout.class);
    target.mRvGroupBuy = Utils.findRequiredViewAsType(source, R.id.rv_group_buy, "field 'mRvGroupBuy'", RecyclerView.class);
    // The id rl_add_buy must resolve to a LinearLayout in this layout, or the lookup throws.
    target.mLlAddBuy = Utils.findRequiredViewAsType(source, R.id.rl_add_buy, "field 'mLlAddBuy'", LinearLayout.class);
    target.mRvAddBuy = Utils.findRequiredViewAsType(source, R.id.rv_add_buy, "field 'mRvAddBuy'", RecyclerView.class);
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mTvCommentTitle'", TextView.class);
    // The whole comment-header row is the click target, and it calls onCommentNextClick.
    view = Utils.findRequiredView(source, R.id.rl_comment_next, "field 'mRlCommentNext' and method 'onCommentNextClick'");
    target.mRlCommentNext = Utils.castView(view, R.id.rl_comment_next, "field 'mRlCommentNext'", RelativeLayout.class);
    mCommentNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentNextClick();
      }
    });
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_recommend_next, "field 'mRlRecommendNext' and method 'onRecommendNextClick'");
    target.mRlRecommendNext = Utils.castView(view, R.id.rl_recommend_next, "field 'mRlRecommendNext'", RelativeLayout.class);
    mRecommendNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendNextClick();
      }
    });
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.mViewRecommendLine = Utils.findRequiredView(source, R.id.view_recommend_line, "field 'mViewRecommendLine'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BaseWebView.class);
    target.mNs = Utils.findRequiredViewAsType(source, R.id.ns, "field 'mNs'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'mTvCustomer' and method 'onCustomerClick'");
    target.mTvCustomer = Utils.castView(view, R.id.tv_customer, "field 'mTvCustomer'", TextView.class);
    mCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onCollectionClick'");
    target.mTvCollection = Utils.castView(view, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
    mCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onAddClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", ShapeTextView.class);
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onBuyClick'");
    target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", ShapeTextView.class);
    mBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyClick();
      }
    });
    target.mIvCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'mIvCart'", ImageView.class);
    target.mTvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'mTvCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_cart, "field 'mClCart' and method 'onCartClick'");
    target.mClCart = Utils.castView(view, R.id.cl_cart, "field 'mClCart'", ConstraintLayout.class);
    mCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_empty_root, "field 'mClEmptyRoot' and method 'onEmptyClick'");
    target.mClEmptyRoot = Utils.castView(view, R.id.cl_empty_root, "field 'mClEmptyRoot'", ConstraintLayout.class);
    mEmptyRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyClick();
      }
    });
    // mClBottom is looked up under the id rl and must be a ConstraintLayout.
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mClBottom'", ConstraintLayout.class);
    target.mSvDiscount = Utils.findRequiredViewAsType(source, R.id.sv_discount, "field 'mSvDiscount'", SettingView.class);
    target.mSvFullReduction = Utils.findRequiredViewAsType(source, R.id.sv_full_reduction, "field 'mSvFullReduction'", SettingView.class);
    target.mSvFullGift = Utils.findRequiredViewAsType(source, R.id.sv_full_gift, "field 'mSvFullGift'", SettingView.class);
    target.mSvPreSaleGoods = Utils.findRequiredViewAsType(source, R.id.sv_pre_sale_goods, "field 'mSvPreSaleGoods'", SettingView.class);
    target.mSvFlashSaleGoods = Utils.findRequiredViewAsType(source, R.id.sv_flash_sale_goods, "field 'mSvFlashSaleGoods'", SettingView.class);
    target.mSvActivityTime = Utils.findRequiredViewAsType(source, R.id.sv_activity_time, "field 'mSvActivityTime'", SettingView.class);
    target.mLlDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'mLlDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_coin_buy, "field 'mTvCoinBuy' and method 'onCoinClick'");
    target.mTvCoinBuy = Utils.castView(view, R.id.tv_coin_buy, "field 'mTvCoinBuy'", ShapeTextView.class);
    mCoinBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jd_no_stock, "field 'mTvJdNoStock' and method 'onNoJdStock'");
    target.mTvJdNoStock = Utils.castView(view, R.id.tv_jd_no_stock, "field 'mTvJdNoStock'", ShapeTextView.class);
    mJdNoStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As with every handler here, the clicked view is not passed on, so target must declare
        // onNoJdStock with no parameters.
        target.onNoJdStock();
      }
    });
    target.mSvpVideoView = Utils.findRequiredViewAsType(source, R.id.svp_video_view, "field 'mSvpVideoView'", ComStandardGSYVideoPlayer.class);
    target.mRlFreight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'mRlFreight'", RelativeLayout.class);
    target.mClAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'mClAddress'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onSelectAddressClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    mAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAddressClick();
      }
    });
    target.mTvJdStockDesc = Utils.findRequiredViewAsType(source, R.id.tv_jd_stock_desc, "field 'mTvJdStockDesc'", TextView.class);
    // iv_back has no field on the target; the view is kept only in mBackView so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still has an
    // object to work on.
    GoodsDetailView target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its reference to the GoodsDetailView before the per-field
    // work below.
    this.target = null;

    // After these assignments, any code in GoodsDetailView that touches these fields gets a
    // NullPointerException.
    target.mBanner = null;
    target.mClFlashDetail = null;
    target.mTvFlashPrice = null;
    target.mTvFlashOriginalPrice = null;
    target.mIvFlash = null;
    target.mTvFlashTimeTip = null;
    target.mTvFlashTimeCountdown = null;
    target.mLlFlashTime = null;
    target.mTvTitle = null;
    target.mTvDescription = null;
    target.mRvLabel = null;
    target.mTvCoupon = null;
    target.mTvPrice = null;
    target.mTvOriginalPrice = null;
    target.mClMixPrice = null;
    target.mTvMixIntegral = null;
    target.mTvMixCash = null;
    target.mTvSelectShop = null;
    target.mTvFreight = null;
    target.mllGroupBuy = null;
    target.mRvGroupBuy = null;
    target.mLlAddBuy = null;
    target.mRvAddBuy = null;
    target.mTvCommentTitle = null;
    target.mRlCommentNext = null;
    target.mRvComment = null;
    target.mTvRecommendTitle = null;
    target.mRlRecommendNext = null;
    target.mRvRecommend = null;
    target.mViewRecommendLine = null;
    target.mWebView = null;
    target.mNs = null;
    target.mTvCustomer = null;
    target.mTvCollection = null;
    target.mTvAdd = null;
    target.mTvBuy = null;
    target.mIvCart = null;
    target.mTvCartCount = null;
    target.mClCart = null;
    target.mClEmptyRoot = null;
    target.mClBottom = null;
    target.mSvDiscount = null;
    target.mSvFullReduction = null;
    target.mSvFullGift = null;
    target.mSvPreSaleGoods = null;
    target.mSvFlashSaleGoods = null;
    target.mSvActivityTime = null;
    target.mLlDiscount = null;
    target.mTvCoinBuy = null;
    target.mTvJdNoStock = null;
    target.mSvpVideoView = null;
    target.mRlFreight = null;
    target.mClAddress = null;
    target.mTvAddress = null;
    target.mTvJdStockDesc = null;

    // Without removing the listeners, each child would keep a listener holding the target, and a
    // click after unbind would still call its handler.
    mCouponView.setOnClickListener(null);
    mCouponView = null;
    mShopView.setOnClickListener(null);
    mShopView = null;
    mCommentNextView.setOnClickListener(null);
    mCommentNextView = null;
    mRecommendNextView.setOnClickListener(null);
    mRecommendNextView = null;
    mCustomerView.setOnClickListener(null);
    mCustomerView = null;
    mCollectionView.setOnClickListener(null);
    mCollectionView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
    mBuyView.setOnClickListener(null);
    mBuyView = null;
    mCartView.setOnClickListener(null);
    mCartView = null;
    mEmptyRootView.setOnClickListener(null);
    mEmptyRootView = null;
    mCoinBuyView.setOnClickListener(null);
    mCoinBuyView = null;
    mJdNoStockView.setOnClickListener(null);
    mJdNoStockView = null;
    mAddressView.setOnClickListener(null);
    mAddressView = null;
    // Every clickable child wired in the constructor is detached in this block, so each new
    // clickable binding needs a matching pair of lines here.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
