/*
 * Connects the fields and click handlers of ScanSignView to the views of an inflated layout. The
 * constructor assigns each view to its field. For the VIN, address and save views it also keeps
 * the view and attaches a listener that calls onClickPlate, onClickAddress or onClickSave on
 * target. unbind nulls the fields, detaches those three listeners, and may run only once.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class ScanSignView_ViewBinding implements Unbinder {
  private ScanSignView target;

  /**
   * These references are kept only so that unbind can remove the listeners; the save view has no
   * field in ScanSignView.
   */
  private View tvVinView;
  private View tvAddressView;
  private View stvSaveView;

  public ScanSignView_ViewBinding(ScanSignView target, View source) {
    this.target = target;

    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    View view;
    // The VIN view is found once, cast for the field, and reused for the listener. If it is
    // missing or of the wrong type, binding fails with a message naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_vin, "field 'mTvVin' and method 'onClickPlate'");
    target.mTvVin = Utils.castView(view, R.id.tv_vin, "field 'mTvVin'", TextView.class);
    tvVinView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPlate(clicked);
      }
    });
    target.mTvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'mTvPlate'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClickAddress'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddress(clicked);
      }
    });
    target.mCbRepair = Utils.findRequiredViewAsType(source, R.id.cb_repair, "field 'mCbRepair'", CheckBox.class);
    target.mCbMaintain = Utils.findRequiredViewAsType(source, R.id.cb_maintain, "field 'mCbMaintain'", CheckBox.class);
    target.mCbAccident = Utils.findRequiredViewAsType(source, R.id.cb_accident, "field 'mCbAccident'", CheckBox.class);
    // The save button is bound only for its click.
    view = Utils.findRequiredView(source, R.id.stv_save, "method 'onClickSave'");
    stvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSave(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScanSignView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCode = null;
    target.mTvStationName = null;
    target.mTvVin = null;
    target.mTvPlate = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvAddress = null;
    target.mCbRepair = null;
    target.mCbMaintain = null;
    target.mCbAccident = null;

    // Listeners are detached so the views no longer call into the released target, and the held
    // views are then dropped.
    tvVinView.setOnClickListener(null);
    tvVinView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    stvSaveView.setOnClickListener(null);
    stvSaveView = null;
  }
}
