/*
 * Connects LiveView to its layout. The constructor looks up each view by id and stores it in
 * LiveView's fields, then routes clicks on tv_more and tv_good_more to onMore through
 * ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears those
 * fields and detaches both click listeners, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;
import com.youth.banner.Banner;

public class LiveView_ViewBinding implements Unbinder {
  private LiveView target;

  /**
   * The two clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2fd9;

  private View view2f52;

  @UiThread
  public LiveView_ViewBinding(LiveView target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the inflated layout, so every listed view
    // must exist in view_live.
    target.mSrLife = Utils.findRequiredViewAsType(source, R.id.sr_life, "field 'mSrLife'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
    target.mBannerCategory = Utils.findRequiredViewAsType(source, R.id.banner_category, "field 'mBannerCategory'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
    target.mRlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'mRlActivity'", RelativeLayout.class);
    target.mRlGood = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'mRlGood'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onMore'");
    view2fd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_more, "method 'onMore'");
    view2f52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMore(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveView target = this.target;
    // Clearing target first makes any later unbind call fail at this check instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrLife = null;
    target.rv = null;
    target.rvGood = null;
    target.mBannerCategory = null;
    target.tab = null;
    target.vp = null;
    target.mBanner = null;
    target.mAppBar = null;
    target.mRlActivity = null;
    target.mRlGood = null;

    // Detaching the listeners stops clicks that arrive after unbinding from reaching a LiveView
    // whose views are already null.
    view2fd9.setOnClickListener(null);
    view2fd9 = null;
    view2f52.setOnClickListener(null);
    view2f52 = null;
  }
}
