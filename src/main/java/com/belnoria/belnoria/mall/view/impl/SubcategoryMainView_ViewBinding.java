/*
 * Butter Knife binding that fills the tab layout and pager fields of the category view from the
 * layout. unbind clears them and can run only once.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.angcyo.tablayout.DslTabLayout;
import com.belnoria.belnoria.mall.R;

public class SubcategoryMainView_ViewBinding implements Unbinder {
  private SubcategoryMainView target;

  public SubcategoryMainView_ViewBinding(SubcategoryMainView target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", DslTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    SubcategoryMainView target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
