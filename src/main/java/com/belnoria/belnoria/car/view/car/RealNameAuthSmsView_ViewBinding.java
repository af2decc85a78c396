/*
 * Connects RealNameAuthSmsView to its inflated layout. The constructor looks up four views by id,
 * stores them in the target's fields and attaches debounced click listeners that call
 * onClickSendCode and onClick. It keeps the two clickable views so that unbind can later detach
 * their listeners. unbind nulls the target's fields and may run only once.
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

public class RealNameAuthSmsView_ViewBinding implements Unbinder {
  private RealNameAuthSmsView target;

  private View ttvCodeView;

  private View checkButtonView;

  public RealNameAuthSmsView_ViewBinding(RealNameAuthSmsView target, View source) {
    this.target = target;

    target.mCetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'mCetPhone'", TextView.class);
    target.mEtSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'mEtSecond'", EditText.class);
    View view;
    // findRequiredView throws with this description if the id is not in source, and castView then
    // checks that the view is a TimerTextView.
    view = Utils.findRequiredView(source, R.id.ttv_code, "field 'mTtvCode' and method 'onClickSendCode'");
    target.mTtvCode = Utils.castView(view, R.id.ttv_code, "field 'mTtvCode'", TimerTextView.class);
    ttvCodeView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps does not fire
    // several code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_pin_check, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.btn_forget_pin_check, "field 'mTvSave'", TextView.class);
    checkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthSmsView target = this.target;
    // Clearing target first makes a second unbind call throw instead of running the clean-up
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCetPhone = null;
    target.mEtSecond = null;
    target.mTtvCode = null;
    target.mTvSave = null;

    ttvCodeView.setOnClickListener(null);
    ttvCodeView = null;
    checkButtonView.setOnClickListener(null);
    checkButtonView = null;
  }
}
