/*
 * Wires PartnershipCluesView to its layout. The constructor looks up six views and stores them in
 * the view's fields, then attaches click listeners that call its four click handlers. unbind
 * clears the fields and listeners and may run only once.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;
import com.youth.banner.Banner;

public class PartnershipCluesView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the binding is already cleared.
   */
  private PartnershipCluesView target;

  /**
   * Click-target views, kept only so unbind can remove their listeners.
   */
  private View viewTvVehicleTitle;
  private View viewTvDistributorTitle;
  private View viewTvAdviserTitle;
  private View viewBtnSubmit;

  public PartnershipCluesView_ViewBinding(PartnershipCluesView target, View source) {
    this.target = target;

    // The banner id comes from the base module's R, while every other id comes from the mine
    // module's R. findRequiredViewAsType throws when a view is missing or has the wrong type.
    target.mViewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner_reserve_driver, "field 'mViewBanner'", Banner.class);
    target.mEtName = Utils.findRequiredViewAsType(source, com.belnoria.belnoria.mine.R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, com.belnoria.belnoria.mine.R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvVehicle = Utils.findRequiredViewAsType(source, com.belnoria.belnoria.mine.R.id.tv_vehicle, "field 'mTvVehicle'", TextView.class);
    target.mTvDistributor = Utils.findRequiredViewAsType(source, com.belnoria.belnoria.mine.R.id.tv_distributor, "field 'mTvDistributor'", TextView.class);
    target.mTvAdviser = Utils.findRequiredViewAsType(source, com.belnoria.belnoria.mine.R.id.tv_adviser, "field 'mTvAdviser'", TextView.class);
    viewTvVehicleTitle = Utils.findRequiredView(source, com.belnoria.belnoria.mine.R.id.tv_vehicle_title, "method 'onClickRelationCar'");
    // DebouncingOnClickListener ignores further taps until its re-enable is posted back to the
    // main thread, so a quick double tap runs the handler once.
    viewTvVehicleTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRelationCar();
      }
    });
    viewTvDistributorTitle = Utils.findRequiredView(source, com.belnoria.belnoria.mine.R.id.tv_distributor_title, "method 'onClickClubDealer'");
    viewTvDistributorTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClubDealer();
      }
    });
    viewTvAdviserTitle = Utils.findRequiredView(source, com.belnoria.belnoria.mine.R.id.tv_adviser_title, "method 'onClickAdviser'");
    viewTvAdviserTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdviser();
      }
    });
    viewBtnSubmit = Utils.findRequiredView(source, com.belnoria.belnoria.mine.R.id.btn_submit, "method 'onSubmitClick'");
    viewBtnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    PartnershipCluesView target = this.target;
    // Same once-only rule as the other bindings: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBanner = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvVehicle = null;
    target.mTvDistributor = null;
    target.mTvAdviser = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // callbacks into the target.
    viewTvVehicleTitle.setOnClickListener(null);
    viewTvVehicleTitle = null;
    viewTvDistributorTitle.setOnClickListener(null);
    viewTvDistributorTitle = null;
    viewTvAdviserTitle.setOnClickListener(null);
    viewTvAdviserTitle = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
