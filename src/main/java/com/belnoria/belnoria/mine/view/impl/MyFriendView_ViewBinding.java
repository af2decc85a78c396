/*
 * Binds a MyFriendView's ViewPager and SlidingTabLayout fields to the views with matching ids
 * under a root view, and clears them on unbind.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class MyFriendView_ViewBinding implements Unbinder {
  private MyFriendView target;

  public MyFriendView_ViewBinding(MyFriendView target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.friend_pager, "field 'vp'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_friend, "field 'tab'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MyFriendView target = this.target;
    // The first unbind nulls target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;
  }
}
