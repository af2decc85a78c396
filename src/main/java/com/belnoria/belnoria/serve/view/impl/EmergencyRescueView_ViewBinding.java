/*
 * Binds mTvPhone on EmergencyRescueView and routes taps on tv_apply and stv_call to onClickView
 * and onClickCallPhone through debouncing listeners. The two clickable views are kept only so
 * unbind can detach them, and unbind throws if repeated.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class EmergencyRescueView_ViewBinding implements Unbinder {
  private EmergencyRescueView target;

  private View tvApplyView;

  private View stvCallView;

  public EmergencyRescueView_ViewBinding(final EmergencyRescueView target, View source) {
    this.target = target;

    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    View view;
    // Only a listener is attached here, because the apply view has no field on the target; that is
    // why the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClickView'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_call, "method 'onClickCallPhone'");
    stvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallPhone(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmergencyRescueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;

    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    stvCallView.setOnClickListener(null);
    stvCallView = null;
  }
}
