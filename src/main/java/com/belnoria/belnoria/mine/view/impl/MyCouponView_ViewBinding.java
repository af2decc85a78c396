/*
 * Binds a MyCouponView's tab strip and ViewPager fields to the views with matching ids under a
 * root view, and nulls them again on unbind.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class MyCouponView_ViewBinding implements Unbinder {
  private MyCouponView target;

  public MyCouponView_ViewBinding(MyCouponView target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_coupon_my, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.pager_coupon_my, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCouponView target = this.target;
    // The first unbind clears target, so a repeat call fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
