/*
 * Connects CarUnbindSmsCodeView's layout to its fields and handlers. The constructor assigns the
 * phone text, the code input and the timer view, routes debounced timer taps to onClickSendCode,
 * and routes debounced check-button taps to onClick. unbind clears the three fields and both
 * listeners exactly once, and a repeat call throws.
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

public class CarUnbindSmsCodeView_ViewBinding implements Unbinder {
  private CarUnbindSmsCodeView target;

  /**
   * Holds the timer view, so that unbind can remove its click listener.
   */
  private View viewSendCode;

  /**
   * Holds the check button, so that unbind can remove its click listener.
   */
  private View viewForgetCheck;

  public CarUnbindSmsCodeView_ViewBinding(final CarUnbindSmsCodeView target, View source) {
    this.target = target;

    target.mCetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mCetPhone'", TextView.class);
    target.mEtSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'mEtSecond'", EditText.class);
    View view;
    // The timer view is both the mTtvCode field and the send-code button, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.ttv_code, "field 'mTtvCode' and method 'onClickSendCode'");
    target.mTtvCode = Utils.castView(view, R.id.ttv_code, "field 'mTtvCode'", TimerTextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pin_check, "method 'onClick'");
    viewForgetCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarUnbindSmsCodeView target = this.target;
    // A second unbind throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCetPhone = null;
    target.mEtSecond = null;
    target.mTtvCode = null;

    // Listeners are detached before the references are dropped, so the views stop calling a
    // released screen.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewForgetCheck.setOnClickListener(null);
    viewForgetCheck = null;
  }
}
