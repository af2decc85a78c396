/*
 * Binds ScanVehicleView to its layout. The VIN TextView is stored in the target's field. The
 * confirm view has no field of its own; it gets a debounced listener that calls onClickConfirm.
 * unbind removes that listener, clears the field and throws if it is called twice.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class ScanVehicleView_ViewBinding implements Unbinder {
  private ScanVehicleView target;

  private View confirmView;

  public ScanVehicleView_ViewBinding(ScanVehicleView target, View source) {
    this.target = target;

    target.mTvScanVehicleVin = Utils.findRequiredViewAsType(source, R.id.tv_scan_vehicle_confirm_vin, "field 'mTvScanVehicleVin'", TextView.class);
    View view;
    // The confirm view is kept only in confirmView, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_scan_vehicle_confirm, "method 'onClickConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    ScanVehicleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvScanVehicleVin = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
