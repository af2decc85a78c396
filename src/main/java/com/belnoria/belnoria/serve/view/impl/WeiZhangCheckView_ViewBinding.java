/*
 * Connects the tv_check button of WeiZhangCheckView to onCheckWeiZhang through a debounced
 * listener, and removes it once in unbind.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class WeiZhangCheckView_ViewBinding implements Unbinder {
  private WeiZhangCheckView target;

  private View viewCheck;

  public WeiZhangCheckView_ViewBinding(final WeiZhangCheckView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_check is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onCheckWeiZhang'");
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, matching the method's View parameter.
        target.onCheckWeiZhang(v);
      }
    });
  }

  @Override
  public void unbind() {
    WeiZhangCheckView target = this.target;
    // A second unbind throws instead of detaching again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewCheck.setOnClickListener(null);
    viewCheck = null;
  }
}
