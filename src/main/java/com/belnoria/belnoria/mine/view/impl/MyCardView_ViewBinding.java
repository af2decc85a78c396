/*
 * Binds MyCardView's tab layout and pager from the inflated layout, and `unbind` releases them;
 * this happens only once per binding.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class MyCardView_ViewBinding implements Unbinder {
  private MyCardView target;

  public MyCardView_ViewBinding(MyCardView target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type throws and names the field.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mvp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCardView target = this.target;
    // A second call throws, since `target` was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the view references so `target` does not keep the layout alive.
    target.mTab = null;
    target.mViewPager = null;
  }
}
