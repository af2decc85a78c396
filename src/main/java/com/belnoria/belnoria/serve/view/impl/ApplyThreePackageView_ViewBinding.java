/*
 * Binds ApplyThreePackageView's annotated fields to views in the inflated layout and attaches
 * click handlers to the plate field and the submit button. The constructor looks up each view by
 * id and fails if a required view is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind clears the target's fields and listeners
 * and may run only once.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.serve.R;

public class ApplyThreePackageView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that bindings were already cleared.
   */
  private ApplyThreePackageView target;

  private View mtvCarNumView;

  private View tvSubmitView;

  public ApplyThreePackageView_ViewBinding(ApplyThreePackageView target, View source) {
    this.target = target;

    target.mtv_car_vin = Utils.findRequiredViewAsType(source, R.id.mtv_car_vin, "field 'mtv_car_vin'", MultipleFormTextView.class);
    View view;
    // The plate field is both a bound field and a click source, so its view is looked up once,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.mtv_car_num, "field 'mtv_car_num' and method 'onSelectCar'");
    target.mtv_car_num = Utils.castView(view, R.id.mtv_car_num, "field 'mtv_car_num'", MultipleFormTextView.class);
    mtvCarNumView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive too quickly, then forwards
    // to onSelectCar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCar(p0);
      }
    });
    target.mtv_car_cx = Utils.findRequiredViewAsType(source, R.id.mtv_car_cx, "field 'mtv_car_cx'", MultipleFormTextView.class);
    target.mtv_name = Utils.findRequiredViewAsType(source, R.id.mtv_name, "field 'mtv_name'", MultipleFormTextView.class);
    target.mtv_phone = Utils.findRequiredViewAsType(source, R.id.mtv_phone, "field 'mtv_phone'", MultipleFormTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Submit clicks go through the same debouncing, so a quick double tap calls onSubmit only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
    target.mCvCardFront = Utils.findRequiredViewAsType(source, R.id.cl_id_card_front, "field 'mCvCardFront'", CardUpdateView.class);
    target.mCvCardBack = Utils.findRequiredViewAsType(source, R.id.cl_id_card_back, "field 'mCvCardBack'", CardUpdateView.class);
    target.cl_car_license = Utils.findRequiredViewAsType(source, R.id.cl_car_license, "field 'cl_car_license'", CardUpdateView.class);
    target.cl_car_fb = Utils.findRequiredViewAsType(source, R.id.cl_car_fb, "field 'cl_car_fb'", CardUpdateView.class);
  }

  @Override
  public void unbind() {
    ApplyThreePackageView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv_car_vin = null;
    target.mtv_car_num = null;
    target.mtv_car_cx = null;
    target.mtv_name = null;
    target.mtv_phone = null;
    target.tv_submit = null;
    target.mCvCardFront = null;
    target.mCvCardBack = null;
    target.cl_car_license = null;
    target.cl_car_fb = null;

    // Listeners are removed so the views no longer hold the target through the anonymous listener
    // classes.
    mtvCarNumView.setOnClickListener(null);
    mtvCarNumView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
