/*
 * Fills DistributorMapView's MapView field from the inflated layout on top of the base refresh
 * bindings, and clears it again on unbind.
 */
package com.belnoria.belnoria.map.view.impl;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.map.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DistributorMapView_ViewBinding extends BaseRefreshView_ViewBinding {
  private DistributorMapView target;

  @UiThread
  public DistributorMapView_ViewBinding(DistributorMapView target, View source) {
    super(target, source);

    this.target = target;

    target.mMap = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMap'", MapView.class);
  }

  @Override
  public void unbind() {
    DistributorMapView target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The map field is released before the base class clears its own bindings.
    target.mMap = null;

    super.unbind();
  }
}
