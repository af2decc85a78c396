/*
 * Binds OilStatisticalView's annotated fields to views found in a source layout and routes the
 * city label's clicks to onSelectCity. Each view is looked up as required, so a missing id fails
 * at bind time rather than later. unbind reverses the binding by nulling the fields and detaching
 * the listener, and may run only once.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.banner.VideoOrPicBanner;
import com.belnoria.belnoria.serve.R;
import com.github.mikephil.charting.charts.LineChart;

public class OilStatisticalView_ViewBinding implements Unbinder {
  private OilStatisticalView target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvCityView;

  @UiThread
  public OilStatisticalView_ViewBinding(OilStatisticalView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_oil, "field 'recyclerView'", RecyclerView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mChart'", LineChart.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.view_oil_banner, "field 'mBanner'", VideoOrPicBanner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onSelectCity'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener drops rapid repeat taps before they reach onSelectCity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectCity(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OilStatisticalView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mChart = null;
    target.tv_date = null;
    target.mBanner = null;
    target.tvCity = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
