/*
 * Connects SplashView to its inflated layout. The constructor fills tvTime, splash and rvBg by id,
 * failing if one is missing. It also wires clicks on tv_time and splash to OnClickTime and
 * OnClickSplash through debouncing listeners. unbind reverses this and may be called only once.
 */
package com.brimenia.aifx.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimenia.aifx.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class SplashView_ViewBinding implements Unbinder {
  private SplashView target;

  private View view7f090c62;

  private View view7f0907a9;

  public SplashView_ViewBinding(final SplashView target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", ShapeTextView.class);
    target.splash = Utils.findRequiredView(source, R.id.splash, "field 'splash'");
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    // tv_time is looked up twice, once for the field and once for its click listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'OnClickTime'");
    view7f090c62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickTime(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.splash, "method 'OnClickSplash'");
    view7f0907a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSplash(v);
      }
    });
  }

  @Override
  public void unbind() {
    SplashView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.splash = null;
    target.rvBg = null;

    // Detaching the listeners stops later clicks from reaching a torn-down view.
    view7f090c62.setOnClickListener(null);
    view7f090c62 = null;
    view7f0907a9.setOnClickListener(null);
    view7f0907a9 = null;
  }
}
