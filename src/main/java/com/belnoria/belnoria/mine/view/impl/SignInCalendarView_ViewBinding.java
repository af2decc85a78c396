/*
 * Binds the sign-in button and web view of a SignInCalendarView and sends the button's debounced
 * clicks, with the clicked view, to onSignInClick. unbind clears both fields and the listener. A
 * second unbind call throws, because the target reference is already null.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;

public class SignInCalendarView_ViewBinding implements Unbinder {
  private SignInCalendarView target;

  /**
   * Kept so unbind can detach the click listener after mBtnSignIn has been set to null.
   */
  private View signInView;

  public SignInCalendarView_ViewBinding(SignInCalendarView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'mBtnSignIn' and method 'onSignInClick'");
    target.mBtnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'mBtnSignIn'", ShapeTextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", BaseWebView.class);
  }

  @Override
  public void unbind() {
    SignInCalendarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSignIn = null;
    target.mWebView = null;

    signInView.setOnClickListener(null);
    signInView = null;
  }
}
