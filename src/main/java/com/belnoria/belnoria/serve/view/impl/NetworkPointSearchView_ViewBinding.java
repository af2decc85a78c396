/*
 * Looks up the tab bar and the pager of NetworkPointSearchView by id and assigns them to its
 * fields; each lookup throws if the id is missing or the view has the wrong type. unbind clears
 * both fields and throws if called a second time.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class NetworkPointSearchView_ViewBinding implements Unbinder {
  private NetworkPointSearchView target;

  public NetworkPointSearchView_ViewBinding(NetworkPointSearchView target, View source) {
    this.target = target;

    target.mComTab = Utils.findRequiredViewAsType(source, R.id.com_tab, "field 'mComTab'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NetworkPointSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeat unbind fail with the already-cleared
    // error.
    this.target = null;

    target.mComTab = null;
    target.mVp = null;
  }
}
