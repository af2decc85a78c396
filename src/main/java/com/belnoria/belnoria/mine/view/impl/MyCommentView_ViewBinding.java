/*
 * Binds a MyCommentView's ViewPager and SlidingTabLayout fields to the views with matching ids
 * under a root view, and clears them on unbind.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class MyCommentView_ViewBinding implements Unbinder {
  private MyCommentView target;

  public MyCommentView_ViewBinding(MyCommentView target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.comment_pager, "field 'vp'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_comment, "field 'tab'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentView target = this.target;
    // Only one unbind is allowed: the first call nulls target, so a second call throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;
  }
}
