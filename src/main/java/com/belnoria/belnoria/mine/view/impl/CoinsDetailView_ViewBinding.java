/*
 * Binds CoinsDetailView's pager and tab strip by id, throwing if either is missing, and clears
 * both on unbind; the rules button is not handled here.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class CoinsDetailView_ViewBinding implements Unbinder {
  private CoinsDetailView target;

  public CoinsDetailView_ViewBinding(CoinsDetailView target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.coins_pager, "field 'vp'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_coins_grow, "field 'tab'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    CoinsDetailView target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;
  }
}
