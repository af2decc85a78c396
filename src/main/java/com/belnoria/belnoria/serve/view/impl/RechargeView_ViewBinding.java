/*
 * Connects RechargeView's annotated fields and click handlers to views in its inflated layout and
 * later disconnects them. The constructor finds each required view by id and assigns it to the
 * target. tv_city and linear_tag get debounced listeners that call OnClickCity and OnClickRange,
 * and both views are kept so the listeners can be detached later. unbind nulls the fields, removes
 * those listeners and then unbinds the base class.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.map.widget.TMapView;
import com.belnoria.belnoria.serve.R;

public class RechargeView_ViewBinding extends BaseRefreshView_ViewBinding {
  private RechargeView target;

  /**
   * Held only so unbind can remove the tv_city listener; view4995 does the same for linear_tag.
   */
  private View view4757;

  private View view4995;

  public RechargeView_ViewBinding(final RechargeView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'OnClickCity'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view4757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCity(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", ViewGroup.class);
    target.mClMap = Utils.findRequiredViewAsType(source, R.id.cl_map, "field 'mClMap'", ViewGroup.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TMapView.class);
    view = Utils.findRequiredView(source, R.id.linear_tag, "method 'OnClickRange'");
    view4995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRange(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeView target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCity = null;
    target.mEtSearch = null;
    target.mFlBottom = null;
    target.mClMap = null;
    target.mMapView = null;

    view4757.setOnClickListener(null);
    view4757 = null;
    view4995.setOnClickListener(null);
    view4995 = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
