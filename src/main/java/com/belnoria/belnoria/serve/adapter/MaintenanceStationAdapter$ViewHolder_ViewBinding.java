/*
 * Wires a MaintenanceStationAdapter.ViewHolder to the views of one item layout and later releases
 * them through Butterknife's Unbinder. The constructor looks up each required view by id, casts it
 * and stores it in the holder's matching field. unbind clears those same fields.
 */
package com.belnoria.belnoria.serve.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class MaintenanceStationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaintenanceStationAdapter.ViewHolder target;

  public MaintenanceStationAdapter$ViewHolder_ViewBinding(MaintenanceStationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view has another type,
    // binding fails with a message naming the field. So the item layout must contain all seven ids
    // with these view types.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tv_xny = Utils.findRequiredViewAsType(source, R.id.tv_xny, "field 'tv_xny'", TextView.class);
    target.tv_isdp = Utils.findRequiredViewAsType(source, R.id.tv_isdp, "field 'tv_isdp'", TextView.class);
    target.ll_jdp_xny = Utils.findRequiredViewAsType(source, R.id.ll_jdp_xny, "field 'll_jdp_xny'", LinearLayoutCompat.class);
    target.mIvCheckIcon = Utils.findRequiredViewAsType(source, R.id.iv_station_check, "field 'mIvCheckIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaintenanceStationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding. Nulling this.target before the fields keeps that guard in force.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvAddress = null;
    target.tvAddressInfo = null;
    target.tv_xny = null;
    target.tv_isdp = null;
    target.ll_jdp_xny = null;
    target.mIvCheckIcon = null;
  }
}
