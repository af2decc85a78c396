/*
 * Binds three views for CarUseGuideView. The constructor finds each required view in source by id,
 * checks its type and assigns it to the target's field. unbind drops those references and the
 * target.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class CarUseGuideView_ViewBinding implements Unbinder {
  private CarUseGuideView target;

  public CarUseGuideView_ViewBinding(CarUseGuideView target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.server_banner, "field 'mBanner'", VideoOrPicBanner.class);
    target.mComTab = Utils.findRequiredViewAsType(source, R.id.com_tab, "field 'mComTab'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarUseGuideView target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mComTab = null;
    target.mVp = null;
  }
}
