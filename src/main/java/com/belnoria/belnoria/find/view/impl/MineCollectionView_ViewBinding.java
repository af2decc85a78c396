/*
 * Fills MineCollectionView's tab bar and pager fields by ID and throws if either is missing or of
 * the wrong type. unbind nulls both fields exactly once; a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class MineCollectionView_ViewBinding implements Unbinder {
  private MineCollectionView target;

  public MineCollectionView_ViewBinding(MineCollectionView target, View source) {
    this.target = target;

    target.mTabChildView = Utils.findRequiredViewAsType(source, R.id.tab_child_view, "field 'mTabChildView'", CommonTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_mine_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineCollectionView target = this.target;
    // this.target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabChildView = null;
    target.mVpContent = null;
  }
}
