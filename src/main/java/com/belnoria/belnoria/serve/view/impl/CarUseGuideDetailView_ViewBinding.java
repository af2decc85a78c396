/*
 * Binds CarUseGuideDetailView's tab strip and pager fields to views by id, failing if either is
 * missing or has the wrong type. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class CarUseGuideDetailView_ViewBinding implements Unbinder {
  private CarUseGuideDetailView target;

  public CarUseGuideDetailView_ViewBinding(CarUseGuideDetailView target, View source) {
    this.target = target;

    target.mComTab = Utils.findRequiredViewAsType(source, R.id.com_tab, "field 'mComTab'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarUseGuideDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComTab = null;
    target.mVp = null;
  }
}
