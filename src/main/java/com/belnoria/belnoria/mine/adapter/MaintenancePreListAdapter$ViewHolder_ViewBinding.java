/*
 * Looks up the six text views of a maintenance appointment row by resource id and stores them in
 * the matching ViewHolder fields, then clears those fields again when unbind is called.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class MaintenancePreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaintenancePreListAdapter.ViewHolder target;

  public MaintenancePreListAdapter$ViewHolder_ViewBinding(MaintenancePreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not a TextView, so a layout that drops one of these ids fails at bind time instead
    // of later.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_state_pre = Utils.findRequiredViewAsType(source, R.id.tv_state_pre, "field 'tv_state_pre'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_license_plate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tv_license_plate'", TextView.class);
    target.tv_date_pre = Utils.findRequiredViewAsType(source, R.id.tv_date_pre, "field 'tv_date_pre'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenancePreListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null; clearing the holder fields
    // drops its references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_state_pre = null;
    target.tv_title = null;
    target.tv_license_plate = null;
    target.tv_date_pre = null;
    target.tv_address = null;
  }
}
