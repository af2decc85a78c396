/*
 * Adds this screen's city label, map container, map view and bottom card to the base
 * search-refresh binding, and sends clicks on the city label and the my-location button to their
 * handlers. Unbind clears these bindings first and then calls super.unbind so the base class
 * clears its own; a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView_ViewBinding;
import com.belnoria.belnoria.map.widget.TMapView;
import com.belnoria.belnoria.serve.R;

public class SearchServiceStationView_ViewBinding extends BaseSearchRefreshView_ViewBinding {
  /**
   * A typed target kept apart from the base binding's own, so this subclass can detect a repeated
   * unbind by itself.
   */
  private SearchServiceStationView target;

  private View tvCityView;

  private View mineLocationView;

  public SearchServiceStationView_ViewBinding(SearchServiceStationView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'OnClickCity'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCity(p0);
      }
    });
    target.mClMap = Utils.findRequiredViewAsType(source, R.id.cl_map, "field 'mClMap'", ConstraintLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TMapView.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    // The my-location button is not stored on the target; only this binding keeps it, so it can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_mine_location, "method 'onClickLocation'");
    mineLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
  }

  @Override
  public void unbind() {
    SearchServiceStationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCity = null;
    target.mClMap = null;
    target.mMapView = null;
    target.mFlBottom = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    mineLocationView.setOnClickListener(null);
    mineLocationView = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
