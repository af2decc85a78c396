/*
 * Connects ThreePackageDetailsView to its layout. It assigns each annotated field the view with
 * the matching id, and sends clicks on the submit view to onClickUpdate. unbind undoes both and
 * may run once only.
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

public class ThreePackageDetailsView_ViewBinding implements Unbinder {
  private ThreePackageDetailsView target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View viewSubmit;

  /**
   * Each findRequired call throws if the id is missing from source, so a layout without any of
   * these views fails at binding time rather than later.
   */
  public ThreePackageDetailsView_ViewBinding(final ThreePackageDetailsView target, View source) {
    this.target = target;

    View view;
    target.mtv_car_vin = Utils.findRequiredViewAsType(source, R.id.mtv_car_vin, "field 'mtv_car_vin'", MultipleFormTextView.class);
    target.mtv_car_num = Utils.findRequiredViewAsType(source, R.id.mtv_car_num, "field 'mtv_car_num'", MultipleFormTextView.class);
    target.mtv_car_cx = Utils.findRequiredViewAsType(source, R.id.mtv_car_cx, "field 'mtv_car_cx'", MultipleFormTextView.class);
    target.mtv_name = Utils.findRequiredViewAsType(source, R.id.mtv_name, "field 'mtv_name'", MultipleFormTextView.class);
    target.mtv_phone = Utils.findRequiredViewAsType(source, R.id.mtv_phone, "field 'mtv_phone'", MultipleFormTextView.class);
    target.mtv_jg = Utils.findRequiredViewAsType(source, R.id.mtv_jg, "field 'mtv_jg'", MultipleFormTextView.class);
    target.mCvCardFront = Utils.findRequiredViewAsType(source, R.id.cl_id_card_front, "field 'mCvCardFront'", CardUpdateView.class);
    target.mCvCardBack = Utils.findRequiredViewAsType(source, R.id.cl_id_card_back, "field 'mCvCardBack'", CardUpdateView.class);
    target.cl_car_license = Utils.findRequiredViewAsType(source, R.id.cl_car_license, "field 'cl_car_license'", CardUpdateView.class);
    target.cl_car_fb = Utils.findRequiredViewAsType(source, R.id.cl_car_fb, "field 'cl_car_fb'", CardUpdateView.class);
    // The submit view is looked up once and serves both as the mTvBtnSubmit field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvBtnSubmit' and method 'onClickUpdate'");
    target.mTvBtnSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvBtnSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too close together, so a quick
    // double tap calls onClickUpdate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    ThreePackageDetailsView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv_car_vin = null;
    target.mtv_car_num = null;
    target.mtv_car_cx = null;
    target.mtv_name = null;
    target.mtv_phone = null;
    target.mtv_jg = null;
    target.mCvCardFront = null;
    target.mCvCardBack = null;
    target.cl_car_license = null;
    target.cl_car_fb = null;
    target.mTvBtnSubmit = null;

    // The listener is removed from the view itself, because nulling the target's field alone would
    // leave it attached.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
