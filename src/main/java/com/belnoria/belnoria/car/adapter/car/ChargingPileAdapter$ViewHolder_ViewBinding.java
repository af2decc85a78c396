/*
 * Fills the three TextView fields of ChargingPileAdapter.ViewHolder from a row view for
 * ButterKnife and clears them again on unbind.
 */
package com.belnoria.belnoria.car.adapter.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class ChargingPileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargingPileAdapter.ViewHolder target;

  public ChargingPileAdapter$ViewHolder_ViewBinding(ChargingPileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id and casts the view to TextView; the quoted field name only appears
    // in the error raised when the view is missing.
    target.mIvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mIvName'", TextView.class);
    target.mIvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mIvDistance'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mIvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargingPileAdapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvName = null;
    target.mIvDistance = null;
    target.mIvAddress = null;
  }
}
