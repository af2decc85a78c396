/*
 * Binds the five views of a maintenance-staff row into the holder's fields by id, and clears them
 * on unbind. The constructor looks up each view in the inflated row and stores the holder. unbind
 * nulls every field and drops the holder reference, so a second unbind call throws.
 */
package com.belnoria.belnoria.map.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.map.R;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

public class MaintenanceStaffAdapter$ServiceOwnerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; null means the bindings are already
   * released.
   */
  private MaintenanceStaffAdapter.ServiceOwnerViewHolder target;

  public MaintenanceStaffAdapter$ServiceOwnerViewHolder_ViewBinding(
      MaintenanceStaffAdapter.ServiceOwnerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has another type;
    // the quoted field name goes into that error message.
    target.mCivHeader = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCivHeader'", CircleImageView.class);
    target.mtvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mtvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
    target.mTvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qrCode, "field 'mTvQrCode'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceStaffAdapter.ServiceOwnerViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHeader = null;
    target.mtvName = null;
    target.mTvPhone = null;
    target.mTvCallPhone = null;
    target.mTvQrCode = null;
  }
}
