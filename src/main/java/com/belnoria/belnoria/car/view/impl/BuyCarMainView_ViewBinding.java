/*
 * Connects BuyCarMainView to its layout and wires its click handlers. The constructor finds each
 * view by id and stores the ones the target keeps into its fields. Clickable views also get a
 * debounced listener that forwards to a method on the target. Views used only for clicks are
 * referenced solely by this binding's own fields. unbind reverses both halves: it nulls the
 * target's fields, then detaches every listener and drops the held views, and it may run only
 * once.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.banner.PayCarBanner;
import com.belnoria.car.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

/**
 * Keeps the target plus every clickable view, so unbind can reach each listener it installed,
 * including those on views the target never stores.
 */
public class BuyCarMainView_ViewBinding implements Unbinder {
  private BuyCarMainView target;

  /**
   * Each of these fields is set in the constructor and cleared in unbind; wiring a new click
   * handler means adding it in both places, or the listener is never removed.
   */
  private View loveCarView;

  private View imgWishView;

  private View previewBuyView;

  private View testDriveView;

  private View shareView;

  private View previewBuy2View;

  private View hoverIconView;

  private View testDrive2View;

  private View vr360View;

  private View understandingView;

  private View moreShopView;

  private View wishBuyView;

  private View onLineSeeCarView;

  /**
   * target is final because every anonymous listener below captures it and calls back into it.
   */
  public BuyCarMainView_ViewBinding(final BuyCarMainView target, View source) {
    this.target = target;

    // Plain required lookup: a missing id or a view of another class throws at once, naming the
    // field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_main_buy_cay, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // findRequiredView returns a plain View, so the love-car button is stored without a cast; the
    // same view is kept in loveCarView for unbind.
    view = Utils.findRequiredView(source, R.id.qbtn_love_car, "field 'mBtnLoveCar' and method 'onCarMyLove'");
    target.mBtnLoveCar = view;
    loveCarView = view;
    // DebouncingOnClickListener ignores a tap that follows another debounced tap before the main
    // thread has re-enabled clicks, so a fast double tap calls onCarMyLove once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarMyLove(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'mToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'appBarLayout'", AppBarLayout.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", ConstraintLayout.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_wish, "field 'img_wish' and method 'setImgWish'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout holds another type.
    target.img_wish = Utils.castView(view, R.id.img_wish, "field 'img_wish'", ImageView.class);
    imgWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setImgWish(p0);
      }
    });
    target.tv_wish = Utils.findRequiredViewAsType(source, R.id.tv_wish, "field 'tv_wish'", TextView.class);
    // This top button and tv_preview_buy2 both route to onPurchaseNow, so that method can receive
    // either view. Likewise, onTestDrive is reached from tv_top_test_drive and tv_test_drive2.
    view = Utils.findRequiredView(source, R.id.tv_top_preview_buy, "field 'tv_preview_buy' and method 'onPurchaseNow'");
    target.tv_preview_buy = Utils.castView(view, R.id.tv_top_preview_buy, "field 'tv_preview_buy'", TextView.class);
    previewBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseNow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_test_drive, "field 'tv_test_drive' and method 'onTestDrive'");
    target.tv_test_drive = Utils.castView(view, R.id.tv_top_test_drive, "field 'tv_test_drive'", TextView.class);
    testDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestDrive(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", PayCarBanner.class);
    target.buyCarTab = Utils.findRequiredViewAsType(source, R.id.buy_car_tab, "field 'buyCarTab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onShareClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    target.ll_header_wish = Utils.findRequiredViewAsType(source, R.id.ll_header_wish, "field 'll_header_wish'", LinearLayout.class);
    target.mMoreShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mMoreShopRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_buy2, "field 'mTvBtnBuyCar' and method 'onPurchaseNow'");
    target.mTvBtnBuyCar = Utils.castView(view, R.id.tv_preview_buy2, "field 'mTvBtnBuyCar'", TextView.class);
    previewBuy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseNow(p0);
      }
    });
    // The hover icon is both stored in the target and click-wired, so it appears in both halves of
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_hover_icon, "field 'mIvHoverIcon' and method 'onClickQuestion'");
    target.mIvHoverIcon = Utils.castView(view, R.id.iv_hover_icon, "field 'mIvHoverIcon'", ImageView.class);
    hoverIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickQuestion takes no argument, so the clicked view is discarded here.
        target.onClickQuestion();
      }
    });
    target.tv_wish_name = Utils.findRequiredViewAsType(source, R.id.tv_wish_name, "field 'tv_wish_name'", TextView.class);
    target.img_wish_car = Utils.findRequiredViewAsType(source, R.id.img_wish_car, "field 'img_wish_car'", ImageView.class);
    target.tv_wish_money = Utils.findRequiredViewAsType(source, R.id.tv_wish_money, "field 'tv_wish_money'", TextView.class);
    target.tv_wish_content = Utils.findRequiredViewAsType(source, R.id.tv_wish_content, "field 'tv_wish_content'", TextView.class);
    // From here on, each view is wired for clicks only: the target has no field for it, and the
    // field set here is the only reference unbind has.
    view = Utils.findRequiredView(source, R.id.tv_test_drive2, "method 'onTestDrive'");
    testDrive2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestDrive(p0);
      }
    });
    // Each remaining listener forwards the clicked view to its own target method; none of these
    // lookups casts, because only the View type is needed to attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_vr_360, "method 'onVr360'");
    vr360View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVr360(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_understanding, "method 'onUnderstanding'");
    understandingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnderstanding(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_shop, "method 'onMoreShop'");
    moreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreShop(p0);
      }
    });
    // The wish-buy and online-see-car handlers are named set... on the target, but like the others
    // they are called only from these click listeners.
    view = Utils.findRequiredView(source, R.id.tv_wish_buy, "method 'setWishBuy'");
    wishBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWishBuy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_online_see_car, "method 'setOnLineSeeCar'");
    onLineSeeCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnLineSeeCar(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCarMainView target = this.target;
    // A second call fails here, before any field or listener is touched, because the first call
    // already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared first. The views stay reachable through this binding's own
    // fields until their listeners are removed below.
    target.mRefreshLayout = null;
    target.mBtnLoveCar = null;
    target.mToolbar = null;
    target.appBarLayout = null;
    target.ll_header = null;
    target.img_logo = null;
    target.img_wish = null;
    target.tv_wish = null;
    target.tv_preview_buy = null;
    target.tv_test_drive = null;
    target.mBanner = null;
    target.buyCarTab = null;
    target.mIvShare = null;
    target.ll_header_wish = null;
    target.mMoreShopRecyclerView = null;
    target.mTvBtnBuyCar = null;
    target.mIvHoverIcon = null;
    target.tv_wish_name = null;
    target.img_wish_car = null;
    target.tv_wish_money = null;
    target.tv_wish_content = null;

    // Removing each listener breaks the link from the view back to the captured target, so a view
    // that outlives the screen neither keeps it alive nor forwards later clicks to it.
    loveCarView.setOnClickListener(null);
    loveCarView = null;
    imgWishView.setOnClickListener(null);
    imgWishView = null;
    previewBuyView.setOnClickListener(null);
    previewBuyView = null;
    testDriveView.setOnClickListener(null);
    testDriveView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    previewBuy2View.setOnClickListener(null);
    previewBuy2View = null;
    hoverIconView.setOnClickListener(null);
    hoverIconView = null;
    testDrive2View.setOnClickListener(null);
    testDrive2View = null;
    vr360View.setOnClickListener(null);
    vr360View = null;
    understandingView.setOnClickListener(null);
    understandingView = null;
    moreShopView.setOnClickListener(null);
    moreShopView = null;
    wishBuyView.setOnClickListener(null);
    wishBuyView = null;
    onLineSeeCarView.setOnClickListener(null);
    onLineSeeCarView = null;
  }
}
