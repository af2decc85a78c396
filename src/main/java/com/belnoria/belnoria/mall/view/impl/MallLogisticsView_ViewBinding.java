/*
 * Assigns MallLogisticsView's toolbar, tab layout and pager fields from views found by id in the
 * inflated layout, throwing if any is missing or of another type. unbind clears those fields.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class MallLogisticsView_ViewBinding implements Unbinder {
  private MallLogisticsView target;

  public MallLogisticsView_ViewBinding(MallLogisticsView target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", IovToolbar.class);
    target.mCommonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'mCommonTab'", CommonTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MallLogisticsView target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mCommonTab = null;
    target.mVp = null;
  }
}
