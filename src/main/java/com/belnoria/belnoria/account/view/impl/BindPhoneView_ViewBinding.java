/*
 * Connects BindPhoneView's fields and handlers to the inflated layout and detaches them again. The
 * constructor looks up each required view by id and casts it to the field's type. It keeps each
 * view and any listener it attaches so that unbind can remove exactly those. Both text fields
 * forward every change to the same target.onTextChanged, and the code and login views route clicks
 * through DebouncingOnClickListener. unbind is valid once; a second call throws.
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

public class BindPhoneView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BindPhoneView target;

  private View phoneView;

  private TextWatcher phoneViewTextWatcher;

  private View verifyCodeView;

  private View codeView;

  private TextWatcher codeViewTextWatcher;

  private View loginButtonView;

  public BindPhoneView_ViewBinding(BindPhoneView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string if the id is absent, so the layout must
    // contain every one of these views.
    view = Utils.findRequiredView(source, R.id.cet_phone, "field 'mEtPhone' and method 'onTextChanged'");
    target.mEtPhone = Utils.castView(view, R.id.cet_phone, "field 'mEtPhone'", ClearEditText.class);
    phoneView = view;
    // Only onTextChanged forwards to the view; the before and after callbacks are left empty.
    phoneViewTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTtvCode' and method 'onVerifyCodeClick'");
    target.mTtvCode = Utils.castView(view, R.id.tv_code, "field 'mTtvCode'", TimerTextView.class);
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'mEtCode' and method 'onTextChanged'");
    target.mEtCode = Utils.castView(view, R.id.et_code, "field 'mEtCode'", EditText.class);
    codeView = view;
    codeViewTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(codeViewTextWatcher);
    // The agreement checkbox gets only a field binding with no listener, so unbind has nothing to
    // detach for it.
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", FixSpanCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onLoginBtnClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes any repeat call hit the check above.
    this.target = null;

    // Field references are nulled first. Each stored watcher or click listener is then detached
    // from its view using the same instance that was attached, and the stored references are
    // dropped.
    target.mEtPhone = null;
    target.mTtvCode = null;
    target.mEtCode = null;
    target.mTvAgreement = null;
    target.mBtnLogin = null;

    ((TextView) phoneView).removeTextChangedListener(phoneViewTextWatcher);
    phoneViewTextWatcher = null;
    phoneView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    ((TextView) codeView).removeTextChangedListener(codeViewTextWatcher);
    codeViewTextWatcher = null;
    codeView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
