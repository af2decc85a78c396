/*
 * Connects PhoneChangeView to its inflated layout: it stores the phone field, the code field and
 * the timer text view in the target's fields, and routes clicks on the code view and the
 * change-phone button to the target's handlers. The constructor must run after the layout exists,
 * because each required lookup throws if its id is missing or its view has the wrong type.
 * unbind() reverses all of this, and it may be called only once.
 */
package com.belnoria.belnoria.account.view.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.account.R;
import com.tencent.cloud.uikit.widget.TimerTextView;

public class PhoneChangeView_ViewBinding implements Unbinder {
  private PhoneChangeView target;

  /**
   * Kept only so unbind() can detach the click listener from the view that holds it.
   */
  private View tvCodeView;

  private View btnChangePhoneView;

  public PhoneChangeView_ViewBinding(PhoneChangeView target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_chang_phone, "field 'mEtPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onVerifyCodeClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TimerTextView.class);
    tvCodeView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the main thread
    // re-enables clicks, so a double tap cannot send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyCodeClick();
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_phone, "method 'onClickChangePhone'");
    btnChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePhone();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneChangeView target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTvCode = null;
    target.mEtCode = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnChangePhoneView.setOnClickListener(null);
    btnChangePhoneView = null;
  }
}
