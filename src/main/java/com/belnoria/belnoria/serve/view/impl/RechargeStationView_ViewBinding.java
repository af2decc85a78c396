/*
 * Connects RechargeStationView's annotated fields and click handlers to the inflated layout, and
 * disconnects them again. The constructor finds each required view, casts and assigns it, and
 * attaches debounced click listeners that forward to OnClickCity, OnClickRange and
 * onClickLocation; unbind clears those fields and listeners before the base class unbinds its own.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseSearchRefreshView_ViewBinding;
import com.belnoria.belnoria.map.widget.TMapView;
import com.belnoria.belnoria.serve.R;

public class RechargeStationView_ViewBinding extends BaseSearchRefreshView_ViewBinding {
  private RechargeStationView target;

  /**
   * References kept only so unbind can detach their click listeners.
   */
  private View tvCityView;
  private View llRangeView;
  private View mineLocationView;

  public RechargeStationView_ViewBinding(final RechargeStationView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The city label is both a bound field and a click target, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'OnClickCity'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCity(p0);
      }
    });
    target.mTvRang = Utils.findRequiredViewAsType(source, R.id.tv_rang, "field 'mTvRang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_range, "field 'mLlRange' and method 'OnClickRange'");
    target.mLlRange = Utils.castView(view, R.id.ll_range, "field 'mLlRange'", ViewGroup.class);
    llRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRange(p0);
      }
    });
    target.mClMap = Utils.findRequiredViewAsType(source, R.id.cl_map, "field 'mClMap'", ConstraintLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TMapView.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", ViewGroup.class);
    // The location button has no field; it is bound only for its click handler.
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
    RechargeStationView target = this.target;
    // A second unbind fails fast, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCity = null;
    target.mTvRang = null;
    target.mLlRange = null;
    target.mClMap = null;
    target.mMapView = null;
    target.mFlBottom = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    llRangeView.setOnClickListener(null);
    llRangeView = null;
    mineLocationView.setOnClickListener(null);
    mineLocationView = null;

    super.unbind();
  }
}
