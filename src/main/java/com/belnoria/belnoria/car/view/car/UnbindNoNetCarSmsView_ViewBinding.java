/*
 * Connects an UnbindNoNetCarSmsView to views found in a source hierarchy, then undoes it. The
 * constructor looks up each required view by id, casts it into the target's fields, and attaches
 * click listeners for two views. The send-code view calls onClickSendCode and the check button
 * calls onClick. unbind clears the fields and detaches both listeners. It works once only: a
 * second call throws IllegalStateException.
 */
package com.belnoria.belnoria.car.view.car;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.TimerTextView;

public class UnbindNoNetCarSmsView_ViewBinding implements Unbinder {
  private UnbindNoNetCarSmsView target;

  /**
   * Kept so unbind can detach the send-code listener after the target's own field has been nulled.
   */
  private View _viewSendCode;

  private View _viewbtnForgetPinCheck;

  public UnbindNoNetCarSmsView_ViewBinding(final UnbindNoNetCarSmsView target, View source) {
    this.target = target;

    View view;
    target.mCetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mCetPhone'", TextView.class);
    target.mEtSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'mEtSecond'", EditText.class);
    // One lookup serves both the field and the click handler, so the same view object gets the
    // listener below.
    view = Utils.findRequiredView(source, R.id.ttv_code, "field 'mTtvCode' and method 'onClickSendCode'");
    target.mTtvCode = Utils.castView(view, R.id.ttv_code, "field 'mTtvCode'", TimerTextView.class);
    _viewSendCode = view;
    // The debouncing listener drops a tap that arrives before the previous click has been reset,
    // so rapid double taps do not call onClickSendCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pin_check, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.btn_forget_pin_check, "field 'mTvSave'", TextView.class);
    _viewbtnForgetPinCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnbindNoNetCarSmsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind hit the exception
    // above.
    this.target = null;

    target.mCetPhone = null;
    target.mEtSecond = null;
    target.mTtvCode = null;
    target.mTvSave = null;

    _viewSendCode.setOnClickListener(null);
    _viewSendCode = null;
    _viewbtnForgetPinCheck.setOnClickListener(null);
    _viewbtnForgetPinCheck = null;
  }
}
