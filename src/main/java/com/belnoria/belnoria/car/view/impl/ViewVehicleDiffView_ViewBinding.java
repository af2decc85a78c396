/*
 * Binds the image screen's single PhotoView field after inflation and clears it on unbind; a
 * second unbind throws because target is already null.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.imagewatcher.PhotoView;

public class ViewVehicleDiffView_ViewBinding implements Unbinder {
  private ViewVehicleDiffView target;

  public ViewVehicleDiffView_ViewBinding(ViewVehicleDiffView target, View source) {
    this.target = target;

    // Throws if the layout lacks iv_img, so mIvImg is non-null once binding finishes.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ViewVehicleDiffView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
