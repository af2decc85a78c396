/*
 * Binds a MyRightsCardView to its tab layout and view pager by looking both up in the given root
 * view, and clears those references again in unbind. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class MyRightsCardView_ViewBinding implements Unbinder {
  private MyRightsCardView target;

  public MyRightsCardView_ViewBinding(MyRightsCardView target, View source) {
    this.target = target;

    target.mTabCouponStatus = Utils.findRequiredViewAsType(source, R.id.tab_coupon_status, "field 'mTabCouponStatus'", CommonTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_mine_rights_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyRightsCardView target = this.target;
    // A second unbind call finds target already null and throws, so each binding is cleared at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabCouponStatus = null;
    target.mVpContent = null;
  }
}
