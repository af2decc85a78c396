/*
 * Connects PhoneLoginView to its inflated layout. It fills six view fields and attaches debounced
 * click handlers for code sending, login, password login and WXManager login. Both input fields
 * also get their own TextWatcher, which calls the target's onTextChanged on every edit. Every
 * watcher and clicked view is kept in a field so unbind() can remove exactly the listeners added
 * here, and unbind() may be called only once.
 */
package com.belnoria.belnoria.account.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.account.R;
import com.tencent.cloud.uikit.widget.ClearEditText;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.TimerTextView;

public class PhoneLoginView_ViewBinding implements Unbinder {
  private PhoneLoginView target;

  private View phoneView;

  /**
   * Holds the watcher instance because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher phoneTextWatcher;

  private View tvCodeView;

  private View codeView;

  private TextWatcher codeTextWatcher;

  private View btnLoginView;

  private View pwdLoginView;

  private View wechatLoginView;

  public PhoneLoginView_ViewBinding(PhoneLoginView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cet_phone, "field 'mEtPhone' and method 'onTextChanged'");
    target.mEtPhone = Utils.castView(view, R.id.cet_phone, "field 'mEtPhone'", ClearEditText.class);
    phoneView = view;
    // Only the onTextChanged callback forwards to the target. The before and after callbacks do
    // nothing.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTtvCode' and method 'onVerifyCodeClick'");
    target.mTtvCode = Utils.castView(view, R.id.tv_code, "field 'mTtvCode'", TimerTextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'onTextChanged'");
    target.mEtCode = Utils.castView(view, R.id.et_code, "field 'mEtCode'", EditText.class);
    codeView = view;
    // A separate watcher for the code field, so each field's listener can be removed on its own in
    // unbind().
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    target.mFixSpanCheckBox = Utils.findRequiredViewAsType(source, R.id.fscb_protocol, "field 'mFixSpanCheckBox'", FixSpanCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onLoginBtnClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClick();
      }
    });
    target.mTvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'mTvLoginTitle'", TextView.class);
    // No field is bound for password login or WXManager login, so these views are looked up only
    // to attach clicks.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onPwdLoginClick'");
    pwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPwdLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onWeChatLoginClick'");
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginView target = this.target;
    // Clearing target first means a repeated unbind() throws rather than acting on views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTtvCode = null;
    target.mEtCode = null;
    target.mFixSpanCheckBox = null;
    target.mBtnLogin = null;
    target.mTvLoginTitle = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
