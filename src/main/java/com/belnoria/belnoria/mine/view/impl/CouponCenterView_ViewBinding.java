/*
 * Connects a CouponCenterView to its inflated layout by looking up the sliding tab strip and the
 * view pager by id and storing them in the view's tab and vp fields; unbind later clears both
 * fields.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class CouponCenterView_ViewBinding implements Unbinder {
  private CouponCenterView target;

  public CouponCenterView_ViewBinding(CouponCenterView target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_coupon_center, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.pager_coupon_center, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponCenterView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
