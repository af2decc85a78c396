/*
 * Looks up a MallView's tab strip, view pager, frame layout and root constraint layout by id in an
 * inflated view tree, and writes each one into the target's fields. unbind clears those fields
 * again. Because unbind nulls the target before anything else, a second call fails fast.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class MallView_ViewBinding implements Unbinder {
  private MallView target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent or the view has
   * another type. A layout missing any of these four ids therefore fails here, not at first use.
   */
  public MallView_ViewBinding(MallView target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FrameLayout.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MallView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
    target.mFl = null;
    target.mClRoot = null;
  }
}
