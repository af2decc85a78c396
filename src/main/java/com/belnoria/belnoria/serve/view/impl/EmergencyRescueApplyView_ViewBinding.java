/*
 * Wires the rescue-application form widgets into fields of EmergencyRescueApplyView and routes six
 * tappable views to its one onClickView handler. The constructor looks up each id in the source
 * view, casts it and stores it on the target. For the clickable views it also keeps the raw View
 * here, so that unbind can detach the listener. unbind may run once after binding: it nulls every
 * target field and listener, and a second call throws.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.serve.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class EmergencyRescueApplyView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released, which is how a repeat unbind is detected.
   */
  private EmergencyRescueApplyView target;

  /**
   * Kept only so unbind can remove the click listener; the same object is also stored, cast, in
   * target.mfPlate, and the other *View fields follow this pattern.
   */
  private View mfPlateView;

  private View mfTypeView;

  private View mfAddressView;

  private View mfBuyShopView;

  private View mfShopNameView;

  private View tvPushView;

  public EmergencyRescueApplyView_ViewBinding(final EmergencyRescueApplyView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with this description string if the id is absent or the view
    // has another class, so a layout change fails at bind time rather than as a later null.
    target.mfVin = Utils.findRequiredViewAsType(source, R.id.mf_vin, "field 'mfVin'", MultipleFormTextView.class);
    view = Utils.findRequiredView(source, R.id.mf_plate, "field 'mfPlate' and method 'onClickView'");
    target.mfPlate = Utils.castView(view, R.id.mf_plate, "field 'mfPlate'", MultipleFormTextView.class);
    mfPlateView = view;
    // A debouncing listener suppresses repeated rapid taps. The tapped view is passed on because
    // all six views share onClickView and can only be told apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mfSeriesName = Utils.findRequiredViewAsType(source, R.id.mf_series_name, "field 'mfSeriesName'", MultipleFormTextView.class);
    target.mfCustomerName = Utils.findRequiredViewAsType(source, R.id.mf_customer_name, "field 'mfCustomerName'", MultipleFormTextView.class);
    target.mfCustomerPhone = Utils.findRequiredViewAsType(source, R.id.mf_customer_phone, "field 'mfCustomerPhone'", MultipleFormTextView.class);
    target.mfDemand = Utils.findRequiredViewAsType(source, R.id.mf_demand, "field 'mfDemand'", MultipleFormTextView.class);
    view = Utils.findRequiredView(source, R.id.mf_type, "field 'mfType' and method 'onClickView'");
    target.mfType = Utils.castView(view, R.id.mf_type, "field 'mfType'", MultipleFormTextView.class);
    mfTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mf_address, "field 'mfAddress' and method 'onClickView'");
    target.mfAddress = Utils.castView(view, R.id.mf_address, "field 'mfAddress'", MultipleFormTextView.class);
    mfAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mf_buy_shop, "field 'mfBuyShop' and method 'onClickView'");
    target.mfBuyShop = Utils.castView(view, R.id.mf_buy_shop, "field 'mfBuyShop'", MultipleFormTextView.class);
    mfBuyShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mf_shop_name, "field 'mfShopName' and method 'onClickView'");
    target.mfShopName = Utils.castView(view, R.id.mf_shop_name, "field 'mfShopName'", MultipleFormTextView.class);
    mfShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mfDesc = Utils.findRequiredViewAsType(source, R.id.mf_desc, "field 'mfDesc'", MultipleFormTextView.class);
    target.formPicView = Utils.findRequiredViewAsType(source, R.id.mf_pics, "field 'formPicView'", MultipleFormPicView.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onClickView'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", ShapeTextView.class);
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mSbIsStop = Utils.findRequiredViewAsType(source, R.id.sb_is_stop, "field 'mSbIsStop'", SwitchButton.class);
    // The field name differs from the layout id rv_rescue_roject; renaming either side must keep
    // this pairing in step.
    target.mRvQuestType = Utils.findRequiredViewAsType(source, R.id.rv_rescue_roject, "field 'mRvQuestType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before any target field is touched, so a second unbind fails the null
    // check instead of running again.
    EmergencyRescueApplyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfVin = null;
    target.mfPlate = null;
    target.mfSeriesName = null;
    target.mfCustomerName = null;
    target.mfCustomerPhone = null;
    target.mfDemand = null;
    target.mfType = null;
    target.mfAddress = null;
    target.mfBuyShop = null;
    target.mfShopName = null;
    target.mfDesc = null;
    target.formPicView = null;
    target.tvPush = null;
    target.mSbIsStop = null;
    target.mRvQuestType = null;

    // Removing listeners drops the views' references to the anonymous listeners that hold the
    // target; each field is non-null here because it came from a required lookup.
    mfPlateView.setOnClickListener(null);
    mfPlateView = null;
    mfTypeView.setOnClickListener(null);
    mfTypeView = null;
    mfAddressView.setOnClickListener(null);
    mfAddressView = null;
    mfBuyShopView.setOnClickListener(null);
    mfBuyShopView = null;
    mfShopNameView.setOnClickListener(null);
    mfShopNameView = null;
    tvPushView.setOnClickListener(null);
    tvPushView = null;
  }
}
