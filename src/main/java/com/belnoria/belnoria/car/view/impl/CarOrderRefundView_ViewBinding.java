/*
 * ButterKnife binding for CarOrderRefundView. It binds three fields and routes ll_select_reason
 * and btn_submit clicks to onSelectReason and onApplySubmit. It keeps both clickable views so that
 * unbind can detach their listeners after nulling the fields.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.car.R;

public class CarOrderRefundView_ViewBinding implements Unbinder {
  private CarOrderRefundView target;

  private View llSelectReasonView;

  private View btnSubmitView;

  public CarOrderRefundView_ViewBinding(final CarOrderRefundView target, View source) {
    this.target = target;

    View view;
    // The view's annotations use R2.id because annotation arguments must be compile-time
    // constants. The lookups here use the matching R.id values.
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.ed_mark = Utils.findRequiredViewAsType(source, R.id.ed_mark, "field 'ed_mark'", EditText.class);
    target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.mf_pics, "field 'mFormPicView'", MultipleFormPicView.class);
    // These two views have handlers but no fields, so this binding is the only place that holds
    // them.
    view = Utils.findRequiredView(source, R.id.ll_select_reason, "method 'onSelectReason'");
    llSelectReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectReason(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onApplySubmit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplySubmit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarOrderRefundView target = this.target;
    // A second unbind throws here instead of dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reason = null;
    target.ed_mark = null;
    target.mFormPicView = null;

    // Removing each listener drops the reference to the target that it captured.
    llSelectReasonView.setOnClickListener(null);
    llSelectReasonView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
