/*
 * Looks up the tab layout and pager by id, casts them and stores them in ClubMineListView's
 * fields. unbind clears both fields and throws if called twice. No click listeners are involved,
 * so it implements Unbinder directly.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class ClubMineListView_ViewBinding implements Unbinder {
  private ClubMineListView target;

  public ClubMineListView_ViewBinding(ClubMineListView target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab_layout_details, "field 'mTabLayout'", CommonTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_list_content, "field 'mVpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClubMineListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mVpContent = null;
  }
}
