/*
 * Connects the five text views of a MaintenanceProgressListAdapter row to the holder's fields
 * under ButterKnife's Unbinder contract, and nulls them on unbind so the holder stops referencing
 * the views.
 */
package com.belnoria.belnoria.serve.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class MaintenanceProgressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaintenanceProgressListAdapter.ViewHolder target;

  public MaintenanceProgressListAdapter$ViewHolder_ViewBinding(
      MaintenanceProgressListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view has another type; the string
    // names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvLicensePlate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tvLicensePlate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceProgressListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvLicensePlate = null;
    target.tvAddress = null;
  }
}
