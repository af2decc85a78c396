/*
 * Binds ForgetOperationCodeFirstView to its layout: the constructor sets the phone text, code
 * input and timer fields. It also attaches debounced click listeners that call onClickSendCode for
 * the timer view and onClick for the check button. unbind() clears those fields and listeners and
 * throws if the bindings were already cleared.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.TimerTextView;

public class ForgetOperationCodeFirstView_ViewBinding implements Unbinder {
  private ForgetOperationCodeFirstView target;

  private View ttvCodeView;

  private View btnForgetPinCheckView;

  public ForgetOperationCodeFirstView_ViewBinding(final ForgetOperationCodeFirstView target,
      View source) {
    this.target = target;

    target.mCetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mCetPhone'", TextView.class);
    target.mEtSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'mEtSecond'", EditText.class);
    // The timer view is both a field and a click target, so it is looked up once and cast, keeping
    // one instance for both.
    View view = Utils.findRequiredView(source, R.id.ttv_code, "field 'mTtvCode' and method 'onClickSendCode'");
    target.mTtvCode = Utils.castView(view, R.id.ttv_code, "field 'mTtvCode'", TimerTextView.class);
    ttvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendCode();
      }
    });
    // The check button has no target field; btnForgetPinCheckView holds it only for unbind().
    view = Utils.findRequiredView(source, R.id.btn_forget_pin_check, "method 'onClick'");
    btnForgetPinCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetOperationCodeFirstView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCetPhone = null;
    target.mEtSecond = null;
    target.mTtvCode = null;

    // Listeners are removed before the holder fields are nulled; each captures target, so leaving
    // them attached would keep it reachable from the views.
    ttvCodeView.setOnClickListener(null);
    ttvCodeView = null;
    btnForgetPinCheckView.setOnClickListener(null);
    btnForgetPinCheckView = null;
  }
}
