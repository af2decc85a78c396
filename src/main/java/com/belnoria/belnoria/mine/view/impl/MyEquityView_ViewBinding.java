/*
 * Binds a MyEquityView's CommonTabLayout and ViewPager fields to the views with matching ids under
 * a root view, and nulls both fields on unbind.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class MyEquityView_ViewBinding implements Unbinder {
  private MyEquityView target;

  public MyEquityView_ViewBinding(MyEquityView target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.equity_tab, "field 'mTab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.equity_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyEquityView target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling fields on a view that
    // is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
  }
}
