/*
 * Connects the detail screen's fields and click handlers to its inflated views. The constructor
 * looks up each required view by id, casts it into the matching field on the target, and attaches
 * debounced click listeners that forward to onCallPhone and onNavigatingMap. It keeps those two
 * views so unbind can detach their listeners. unbind works once: it clears the target, nulls every
 * bound field and removes both listeners.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class TestDriveOrderDetailView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null check is what rejects a second unbind.
   */
  private TestDriveOrderDetailView target;

  /**
   * Held only so unbind can remove the listeners from these views.
   */
  private View tvCallPhoneView;
  private View tvNavigationMapView;

  /**
   * target is final because the anonymous listeners capture it. A required id absent from source
   * makes the lookup throw instead of leaving a null field.
   */
  public TestDriveOrderDetailView_ViewBinding(final TestDriveOrderDetailView target,
      View source) {
    this.target = target;

    View view;
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_drive = Utils.findRequiredViewAsType(source, R.id.ll_drive, "field 'll_drive'", LinearLayout.class);
    target.img_qr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'img_qr'", ImageView.class);
    target.tv_drive_time = Utils.findRequiredViewAsType(source, R.id.tv_drive_time, "field 'tv_drive_time'", TextView.class);
    target.tv_drive_time2 = Utils.findRequiredViewAsType(source, R.id.tv_drive_time2, "field 'tv_drive_time2'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_jxs_name = Utils.findRequiredViewAsType(source, R.id.tv_jxs_name, "field 'tv_jxs_name'", TextView.class);
    target.tv_jxs_content = Utils.findRequiredViewAsType(source, R.id.tv_jxs_content, "field 'tv_jxs_content'", TextView.class);
    // The call-phone view both fills a field and gets a listener, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onCallPhone'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls onCallPhone
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallPhone(p0);
      }
    });
    // The navigation view has no field on the target; only its click handler is wired.
    view = Utils.findRequiredView(source, R.id.tv_navigation_map, "method 'onNavigatingMap'");
    tvNavigationMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigatingMap(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestDriveOrderDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.ll_drive = null;
    target.img_qr = null;
    target.tv_drive_time = null;
    target.tv_drive_time2 = null;
    target.tv_car = null;
    target.tv_city = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.tv_order_time = null;
    target.tv_jxs_name = null;
    target.tv_jxs_content = null;
    target.tvCallPhone = null;

    // Removing the listeners lets these views stop referring to the target.
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    tvNavigationMapView.setOnClickListener(null);
    tvNavigationMapView = null;
  }
}
