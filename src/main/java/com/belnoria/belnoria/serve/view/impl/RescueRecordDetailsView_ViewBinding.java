/*
 * Connects the fields of RescueRecordDetailsView to the views of an inflated layout. The
 * constructor looks up each id in source and assigns the view to the matching field of target.
 * unbind sets those same fields back to null. The binding holds target only between these two
 * calls, and no click listeners are attached.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.serve.R;
import com.kyleduo.switchbutton.SwitchButton;

public class RescueRecordDetailsView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private RescueRecordDetailsView target;

  public RescueRecordDetailsView_ViewBinding(RescueRecordDetailsView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class. A layout missing any of these views therefore fails at bind time
    // rather than later, on first use.
    target.mfVin = Utils.findRequiredViewAsType(source, R.id.mf_vin, "field 'mfVin'", MultipleFormTextView.class);
    target.mfPlate = Utils.findRequiredViewAsType(source, R.id.mf_plate, "field 'mfPlate'", MultipleFormTextView.class);
    target.mfSeriesName = Utils.findRequiredViewAsType(source, R.id.mf_series_name, "field 'mfSeriesName'", MultipleFormTextView.class);
    target.mfCustomerName = Utils.findRequiredViewAsType(source, R.id.mf_customer_name, "field 'mfCustomerName'", MultipleFormTextView.class);
    target.mfCustomerPhone = Utils.findRequiredViewAsType(source, R.id.mf_customer_phone, "field 'mfCustomerPhone'", MultipleFormTextView.class);
    target.mfDemand = Utils.findRequiredViewAsType(source, R.id.mf_demand, "field 'mfDemand'", MultipleFormTextView.class);
    target.mfType = Utils.findRequiredViewAsType(source, R.id.mf_type, "field 'mfType'", MultipleFormTextView.class);
    target.mfAddress = Utils.findRequiredViewAsType(source, R.id.mf_address, "field 'mfAddress'", MultipleFormTextView.class);
    target.mfBuyShop = Utils.findRequiredViewAsType(source, R.id.mf_buy_shop, "field 'mfBuyShop'", MultipleFormTextView.class);
    target.mfShopName = Utils.findRequiredViewAsType(source, R.id.mf_shop_name, "field 'mfShopName'", MultipleFormTextView.class);
    target.mfDesc = Utils.findRequiredViewAsType(source, R.id.mf_desc, "field 'mfDesc'", MultipleFormTextView.class);
    target.mSbIsStop = Utils.findRequiredViewAsType(source, R.id.sb_is_stop, "field 'mSbIsStop'", SwitchButton.class);
    target.mfQuestType = Utils.findRequiredViewAsType(source, R.id.mf_rescue_project, "field 'mfQuestType'", MultipleFormTextView.class);
    target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mRvPics'", RecyclerView.class);
    target.mRvQuestType = Utils.findRequiredViewAsType(source, R.id.rv_rescue_roject, "field 'mRvQuestType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RescueRecordDetailsView target = this.target;
    // unbind may run only once; a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null, so methods of RescueRecordDetailsView that use them
    // must not be called after unbind.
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
    target.mSbIsStop = null;
    target.mfQuestType = null;
    target.mRvPics = null;
    target.mRvQuestType = null;
  }
}
