/*
 * ButterKnife binding that finds fl_content in the source view and stores it in
 * DistributorView2.mFlContent; unbind clears that field and the target reference.
 */
package com.belnoria.belnoria.map.view.impl;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.map.R;

public class DistributorView2_ViewBinding implements Unbinder {
  private DistributorView2 target;

  public DistributorView2_ViewBinding(DistributorView2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not a FrameLayout; the string
    // names the field in that error.
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DistributorView2 target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContent = null;
  }
}
