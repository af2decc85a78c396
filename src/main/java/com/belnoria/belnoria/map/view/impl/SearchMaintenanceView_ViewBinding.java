/*
 * Binds the views and click handlers that SearchMaintenanceView declares, after the base class has
 * bound its own. The constructor finds each required view in source, assigns it to the target's
 * fields and attaches debounced listeners to the city label and the location button. unbind clears
 * these fields and listeners, then lets the base class release its part.
 */
package com.belnoria.belnoria.map.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView_ViewBinding;
import com.belnoria.belnoria.map.R;
import com.belnoria.belnoria.map.widget.TMapView;

public class SearchMaintenanceView_ViewBinding extends BaseSearchRefreshView_ViewBinding {
  private SearchMaintenanceView target;

  private View viewCity;

  private View viewMineLocation;

  public SearchMaintenanceView_ViewBinding(SearchMaintenanceView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The city label is both a field and a click target, so it is kept in viewCity for its
    // listener to be detached in unbind.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'OnClickCity'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCity(p0);
      }
    });
    target.mClMap = Utils.findRequiredViewAsType(source, R.id.cl_map, "field 'mClMap'", ConstraintLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TMapView.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_location, "method 'onClickLocation'");
    viewMineLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
  }

  @Override
  public void unbind() {
    SearchMaintenanceView target = this.target;
    // Clearing target on the first call makes any later unbind throw instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCity = null;
    target.mClMap = null;
    target.mMapView = null;
    target.mFlBottom = null;

    // Listeners are detached so the views no longer hold a reference to the released target.
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewMineLocation.setOnClickListener(null);
    viewMineLocation = null;

    super.unbind();
  }
}
