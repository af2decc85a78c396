/*
 * Connects the screen's views and click handlers to a PartnershipVehicleView instance and later
 * detaches them. The constructor looks up each required view in the source view, assigns four
 * fields on the target and attaches debouncing click listeners to the vehicle text and the submit
 * button. unbind clears the same fields and listeners.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class PartnershipVehicleView_ViewBinding implements Unbinder {
  private PartnershipVehicleView target;

  private View viewTvVehicle;
  private View viewBtnSubmit;

  public PartnershipVehicleView_ViewBinding(final PartnershipVehicleView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_vehicle, "field 'mTvVehicle' and method 'onClickRelationCar'");
    target.mTvVehicle = Utils.castView(view, R.id.tv_vehicle, "field 'mTvVehicle'", TextView.class);
    // The clickable views are kept here so unbind can remove their listeners, since the submit
    // button has no field on the target.
    viewTvVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRelationCar();
      }
    });
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mLayoutShare'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    PartnershipVehicleView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVehicle = null;
    target.mImgCover = null;
    target.mTvTips = null;
    target.mLayoutShare = null;

    viewTvVehicle.setOnClickListener(null);
    viewTvVehicle = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
