/*
 * Binds the six text views of a RescueRecordAdapter.ViewHolder (date, title, state, plate, VIN and
 * address) from an item view and releases them on unbind.
 */
package com.belnoria.belnoria.serve.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class RescueRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RescueRecordAdapter.ViewHolder target;

  public RescueRecordAdapter$ViewHolder_ViewBinding(RescueRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a TextView makes binding fail
    // with a message naming the field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tvLicensePlate'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    RescueRecordAdapter.ViewHolder target = this.target;
    // This guards against a second unbind. target is cleared first, then each holder field, so the
    // holder keeps no view references afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvLicensePlate = null;
    target.tvVin = null;
    target.tvAddress = null;
  }
}
