/*
 * Connects LiveZoneDetailView's annotated fields to views in its inflated layout and routes clicks
 * on the three sort buttons and the cart to its handler methods. The constructor finds each view
 * by id, assigns it to the target, and keeps the four clickable ones in view5681, view5679,
 * view5682 and view4932 so unbind can detach their listeners. unbind clears both the target's
 * fields and those listeners, and works only once.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveZoneDetailView_ViewBinding implements Unbinder {
  private LiveZoneDetailView target;

  private View view5681;

  private View view5679;

  private View view5682;

  private View view4932;

  /**
   * Each required lookup throws when the id is missing from source or the view is of another type;
   * the description string names the field and method for that error.
   */
  public LiveZoneDetailView_ViewBinding(LiveZoneDetailView target, View source) {
    this.target = target;

    View view;
    target.mSrContent = Utils.findRequiredViewAsType(source, R.id.sr_live_zone_detail, "field 'mSrContent'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_detail, "field 'appBarLayout'", AppBarLayout.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_zoen_head_image, "field 'mHeadImage'", ImageView.class);
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_recommend, "field 'mRbRecommend' and method 'onRbCommendClick'");
    target.mRbRecommend = Utils.castView(view, R.id.rb_recommend, "field 'mRbRecommend'", RadioButton.class);
    view5681 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on a tab runs
    // its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbCommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_price, "field 'mRbPrice' and method 'onRbPriceClick'");
    target.mRbPrice = Utils.castView(view, R.id.rb_price, "field 'mRbPrice'", RadioButton.class);
    view5679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbPriceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sale, "field 'mRbSale' and method 'onRbSaleClick'");
    target.mRbSale = Utils.castView(view, R.id.rb_sale, "field 'mRbSale'", RadioButton.class);
    view5682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbSaleClick();
      }
    });
    target.mCartCountTv = Utils.findRequiredViewAsType(source, R.id.cart_count_tv, "field 'mCartCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_cart, "field 'mClCart' and method 'onCartClick'");
    target.mClCart = Utils.castView(view, R.id.cl_cart, "field 'mClCart'", QMUIConstraintLayout.class);
    view4932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveZoneDetailView target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrContent = null;
    target.appBarLayout = null;
    target.mHeadImage = null;
    target.mRgTab = null;
    target.mRbRecommend = null;
    target.mRbPrice = null;
    target.mRbSale = null;
    target.mCartCountTv = null;
    target.mClCart = null;

    // Removing the listeners means the views no longer reach the target through their click
    // callbacks.
    view5681.setOnClickListener(null);
    view5681 = null;
    view5679.setOnClickListener(null);
    view5679 = null;
    view5682.setOnClickListener(null);
    view5682 = null;
    view4932.setOnClickListener(null);
    view4932 = null;
  }
}
