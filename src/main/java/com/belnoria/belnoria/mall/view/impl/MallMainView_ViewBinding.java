/*
 * Connects MallMainView's view fields to views found in the source layout and attaches click
 * handlers for search, cart and the hover icon. The constructor fills each field by id and fails
 * when a required view is missing. unbind undoes all of this once: it nulls the fields, detaches
 * the listeners and refuses a second call.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class MallMainView_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null marks the binding as already cleared.
   */
  private MallMainView target;

  /**
   * Kept only so that unbind can detach their listeners.
   */
  private View searchView;
  private View cartView;
  private View hoverIconView;

  public MallMainView_ViewBinding(final MallMainView target, View source) {
    this.target = target;

    View view;
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    // Clickable views are first found as plain Views and then cast, so the same object receives
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onSearchClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    // The debouncing listener ignores a further tap that arrives before it re-enables, so quick
    // double taps do not open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'mIvCart' and method 'onCartClick'");
    target.mIvCart = Utils.castView(view, R.id.iv_cart, "field 'mIvCart'", ImageView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartClick();
      }
    });
    target.mCartCountTv = Utils.findRequiredViewAsType(source, R.id.cart_count_tv, "field 'mCartCountTv'", TextView.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_hover_icon, "field 'mIvHoverIcon' and method 'onClickQuestion'");
    target.mIvHoverIcon = Utils.castView(view, R.id.iv_hover_icon, "field 'mIvHoverIcon'", ImageView.class);
    hoverIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestion();
      }
    });
  }

  @Override
  public void unbind() {
    MallMainView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mIvSearch = null;
    target.mIvCart = null;
    target.mCartCountTv = null;
    target.mLlTab = null;
    target.tab = null;
    target.vp = null;
    target.mFl = null;
    target.mClRoot = null;
    target.mIvHoverIcon = null;

    // Detaching the listeners keeps the views from holding onto the target after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    hoverIconView.setOnClickListener(null);
    hoverIconView = null;
  }
}
