/*
 * Wires MallGetCouponView's views and its more-button click for ButterKnife.bind, which locates
 * this class by the target's class name plus _ViewBinding. unbind reverses every assignment.
 */
package com.belnoria.belnoria.mall.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

/**
 * 功能： 优惠券组件
 *
 */
public class MallGetCouponView_ViewBinding implements Unbinder {
  private MallGetCouponView target;

  private View viewCouponMore;

  @UiThread
  public MallGetCouponView_ViewBinding(MallGetCouponView target) {
    // Uses the target view itself as the root for all lookups.
    this(target, target);
  }

  @UiThread
  public MallGetCouponView_ViewBinding(final MallGetCouponView target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView throws with the quoted description when the id is missing from the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_coupon_more, "field 'mTvCouponMore' and method 'onMoreClick'");
    target.mTvCouponMore = Utils.castView(view, R.id.tv_coupon_more, "field 'mTvCouponMore'", TextView.class);
    viewCouponMore = view;
    // The debouncing listener drops rapid repeat clicks before they reach onMoreClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick(p0);
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGetCouponView target = this.target;
    // A second unbind throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCouponMore = null;
    target.mRvContent = null;

    // Detaching the listener drops its reference to the target, so the view cannot call into a
    // released target.
    viewCouponMore.setOnClickListener(null);
    viewCouponMore = null;
  }
}
