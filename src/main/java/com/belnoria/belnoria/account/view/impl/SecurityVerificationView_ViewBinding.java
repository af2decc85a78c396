/*
 * Connects SecurityVerificationView to its inflated layout. It fills the phone, code, timer and
 * confirm fields and routes debounced clicks on the timer view and the confirm button to
 * onVerifyCodeClick and onConfirmClick. Each required lookup throws if its id is missing or its
 * view has the wrong type. unbind() clears the fields and listeners and throws if it is called
 * again.
 */
package com.belnoria.belnoria.account.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.account.R;
import com.tencent.cloud.uikit.widget.TimerTextView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class SecurityVerificationView_ViewBinding implements Unbinder {
  private SecurityVerificationView target;

  /**
   * Kept only so unbind() can remove the click listener from this view.
   */
  private View tvCodeView;

  private View btnConfirmView;

  public SecurityVerificationView_ViewBinding(SecurityVerificationView target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onVerifyCodeClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TimerTextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyCodeClick();
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", ShapeButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityVerificationView target = this.target;
    // Reading and clearing target first makes a second call fail, instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTvCode = null;
    target.mEtCode = null;
    target.mBtnConfirm = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
