/*
 * Connects FindMainView's views to eight of its fields and sends taps on four of them to separate
 * handlers. The search button goes to onBtnSearch, the search icon to onSearch, the add icon to
 * onMenuClick and the share icon to onShareClick. The clickable views are held in fields so that
 * unbind can remove their listeners. The tab layout and pager are bound after the clickable views,
 * but all lookups finish before the constructor returns. Any missing view, or one of the wrong
 * type, fails the bind with an exception that names the field.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.MyFindViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.cloud.uikit.widget.tabsegment.SlidingTabLayout;

public class FindMainView_ViewBinding implements Unbinder {
  private FindMainView target;

  private View view2131493009;

  private View view2131493371;

  private View view2131493365;

  private View view2131493375;

  public FindMainView_ViewBinding(final FindMainView target, View source) {
    this.target = target;

    // Plain field bindings: these views are looked up and cast, and no listener is attached to
    // them.
    target.clTab = Utils.findRequiredViewAsType(source, R.id.cl_tab, "field 'clTab'", ConstraintLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler, so the field and the listener always
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onBtnSearch'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", QMUIRoundButton.class);
    view2131493009 = view;
    // Debouncing stops a quick double tap from starting the search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onSearch'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131493371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onMenuClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131493365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onShareClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131493375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    target.mComTab = Utils.findRequiredViewAsType(source, R.id.com_tab, "field 'mComTab'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", MyFindViewPager.class);
  }

  @Override
  public void unbind() {
    FindMainView target = this.target;
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clTab = null;
    target.iv = null;
    target.mBtnSearch = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.ivShare = null;
    target.mComTab = null;
    target.mVp = null;

    // Removing each listener stops a later tap from calling into a FindMainView that has been
    // unbound.
    view2131493009.setOnClickListener(null);
    view2131493009 = null;
    view2131493371.setOnClickListener(null);
    view2131493371 = null;
    view2131493365.setOnClickListener(null);
    view2131493365 = null;
    view2131493375.setOnClickListener(null);
    view2131493375 = null;
  }
}
