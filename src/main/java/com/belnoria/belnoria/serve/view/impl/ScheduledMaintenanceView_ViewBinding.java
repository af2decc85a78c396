/*
 * Connects the scheduled-maintenance form layout to a ScheduledMaintenanceView and sends clicks
 * from its selectable fields and submit button to that view's single onClickView handler. The
 * constructor looks up each required view by id and casts it to the field's declared type. For
 * every clickable view it keeps a private reference, so unbind can detach the listener later.
 * Unbind undoes both steps and can run only once: target is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.serve.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ScheduledMaintenanceView_ViewBinding implements Unbinder {
  private ScheduledMaintenanceView target;

  /**
   * Clickable views are held here rather than read back from target, because unbind nulls target's
   * fields before it detaches the listeners.
   */
  private View mfTypeView;

  private View mfCityView;

  private View mfServeView;

  private View mfDateView;

  private View mfTimeView;

  private View mfCarView;

  private View tvPushView;

  public ScheduledMaintenanceView_ViewBinding(ScheduledMaintenanceView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and handler in that error.
    view = Utils.findRequiredView(source, R.id.mf_type, "field 'mfType' and method 'onClickView'");
    // castView throws if the found view is not a MultipleFormTextView, so the layout type and the
    // field type must match.
    target.mfType = Utils.castView(view, R.id.mf_type, "field 'mfType'", MultipleFormTextView.class);
    mfTypeView = view;
    // Butter Knife's DebouncingOnClickListener drops repeated taps that arrive before the first
    // one has been handled, so quick double taps give one onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share onClickView, which must tell them apart by the view
        // passed in.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mf_city, "field 'mfCity' and method 'onClickView'");
    target.mfCity = Utils.castView(view, R.id.mf_city, "field 'mfCity'", MultipleFormTextView.class);
    mfCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mf_serve, "field 'mfServe' and method 'onClickView'");
    target.mfServe = Utils.castView(view, R.id.mf_serve, "field 'mfServe'", MultipleFormTextView.class);
    mfServeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mf_date, "field 'mfDate' and method 'onClickView'");
    target.mfDate = Utils.castView(view, R.id.mf_date, "field 'mfDate'", MultipleFormTextView.class);
    mfDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mf_time, "field 'mfTime' and method 'onClickView'");
    target.mfTime = Utils.castView(view, R.id.mf_time, "field 'mfTime'", MultipleFormTextView.class);
    mfTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mf_car, "field 'mfCar' and method 'onClickView'");
    target.mfCar = Utils.castView(view, R.id.mf_car, "field 'mfCar'", MultipleFormTextView.class);
    mfCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These four views get no listener, so no reference is kept for them and unbind only nulls
    // their fields; mfMileage is a plain EditText, unlike the other form fields.
    target.mfName = Utils.findRequiredViewAsType(source, R.id.mf_name, "field 'mfName'", MultipleFormTextView.class);
    target.mfPhone = Utils.findRequiredViewAsType(source, R.id.mf_phone, "field 'mfPhone'", MultipleFormTextView.class);
    target.mfMileage = Utils.findRequiredViewAsType(source, R.id.mf_mileage, "field 'mfMileage'", EditText.class);
    target.mfEventdescribe = Utils.findRequiredViewAsType(source, R.id.mf_eventdescribe, "field 'mfEventdescribe'", MultipleFormTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onClickView'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", ShapeTextView.class);
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduledMaintenanceView target = this.target;
    // Reading target into a local and nulling the field at once makes any later unbind fail fast
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the view that reads these fields gets null, so it must not touch them
    // once unbinding has happened.
    target.mfType = null;
    target.mfCity = null;
    target.mfServe = null;
    target.mfDate = null;
    target.mfTime = null;
    target.mfCar = null;
    target.mfName = null;
    target.mfPhone = null;
    target.mfMileage = null;
    target.mfEventdescribe = null;
    target.tvPush = null;

    // Each anonymous listener holds target, so clearing the listeners stops the views from keeping
    // the unbound view reachable.
    mfTypeView.setOnClickListener(null);
    mfTypeView = null;
    mfCityView.setOnClickListener(null);
    mfCityView = null;
    mfServeView.setOnClickListener(null);
    mfServeView = null;
    mfDateView.setOnClickListener(null);
    mfDateView = null;
    mfTimeView.setOnClickListener(null);
    mfTimeView = null;
    mfCarView.setOnClickListener(null);
    mfCarView = null;
    tvPushView.setOnClickListener(null);
    tvPushView = null;
  }
}
