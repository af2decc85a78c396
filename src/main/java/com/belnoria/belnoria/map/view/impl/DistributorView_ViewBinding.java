/*
 * Wires DistributorView's three fields to views in the inflated layout and routes clicks on the
 * location label to onLocationClick. The label view is kept in view1086 so unbind can detach its
 * listener after clearing the fields, and a second unbind throws.
 */
package com.belnoria.belnoria.map.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.map.R;

public class DistributorView_ViewBinding implements Unbinder {
  private DistributorView target;

  private View view1086;

  @UiThread
  public DistributorView_ViewBinding(DistributorView target, View source) {
    this.target = target;

    View view;
    // The location label is looked up once and serves both as the field and as the click source,
    // so one view is cast, stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onLocationClick'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view1086 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick double taps do not call
    // onLocationClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClick();
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocation = null;
    target.mEtSearch = null;
    target.mVp = null;

    // The listener is removed so the retained label view no longer references the target once
    // unbinding is done.
    view1086.setOnClickListener(null);
    view1086 = null;
  }
}
