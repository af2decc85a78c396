/*
 * Binds OrderView's tab bar and pager from the inflated layout and clears them on unbind. The
 * constructor throws if either view is missing or of another type.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class OrderView_ViewBinding implements Unbinder {
  private OrderView target;

  @UiThread
  public OrderView_ViewBinding(OrderView target, View source) {
    this.target = target;

    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first lets unbind run only once; a second call throws.
    this.target = null;

    target.mCommonTabLayout = null;
    target.mVp = null;
  }
}
