/*
 * Connects a MallRecommendView to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each required view by id, stores it in the target's matching field, and
 * attaches debounced click listeners that call the target's onMore. unbind reverses this by
 * nulling the fields and removing the listeners. The binding keeps its own references to the
 * target and to the two clickable views, so unbind can still reach them, and it can run only once.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.MallActivityGoodsView;
import com.belnoria.belnoria.mall.widget.MallGetCouponView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.youth.banner.Banner;

public class MallRecommendView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MallRecommendView target;

  /**
   * Held only so unbind can remove the click listener from tv_more.
   */
  private View tvMoreView;

  /**
   * Held for the same reason for tv_good_more, which has no field on the target and is bound only
   * for its click.
   */
  private View tvGoodMoreView;

  public MallRecommendView_ViewBinding(MallRecommendView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change fails here at bind time rather than
    // as a later null.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mBannerCategory = Utils.findRequiredViewAsType(source, R.id.banner_category, "field 'mBannerCategory'", RecyclerView.class);
    target.mMallGetCouponView = Utils.findRequiredViewAsType(source, R.id.mall_get_coupon_view, "field 'mMallGetCouponView'", MallGetCouponView.class);
    target.mMallActivityFlashSale = Utils.findRequiredViewAsType(source, R.id.mall_activity_flash_sale, "field 'mMallActivityFlashSale'", MallActivityGoodsView.class);
    target.mMallActivityGroupBy = Utils.findRequiredViewAsType(source, R.id.mall_activity_group_by, "field 'mMallActivityGroupBy'", MallActivityGoodsView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
    // tv_more is fetched once and used for both the field and the listener, so the description
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onMore'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    tvMoreView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its next main-thread pass,
    // so a quick double tap calls onMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is how onMore can tell tv_more from
        // tv_good_more, since both clicks route here.
        target.onMore(p0);
      }
    });
    target.mRlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'mRlActivity'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mRlGood = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'mRlGood'", RelativeLayout.class);
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
    target.mMallNewProductView = Utils.findRequiredViewAsType(source, R.id.mall_new_product_view, "field 'mMallNewProductView'", MallActivityGoodsView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", ConstraintLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mSrLife = Utils.findRequiredViewAsType(source, R.id.sr_life, "field 'mSrLife'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_good_more, "method 'onMore'");
    tvGoodMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallRecommendView target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mBannerCategory = null;
    target.mMallGetCouponView = null;
    target.mMallActivityFlashSale = null;
    target.mMallActivityGroupBy = null;
    target.mLine = null;
    target.mTvActivityTitle = null;
    target.mTvMore = null;
    target.mRlActivity = null;
    target.rv = null;
    target.mRlGood = null;
    target.rvGood = null;
    target.mMallNewProductView = null;
    target.mLlHead = null;
    target.mNestedScrollView = null;
    target.tab = null;
    target.mAppBar = null;
    target.vp = null;
    target.mSrLife = null;

    // The listeners are removed as well as the fields nulled, because each anonymous listener
    // holds the target and would keep it reachable from the view.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvGoodMoreView.setOnClickListener(null);
    tvGoodMoreView = null;
  }
}
