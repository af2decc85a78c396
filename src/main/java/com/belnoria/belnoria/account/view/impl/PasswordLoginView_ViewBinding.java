/*
 * Connects PasswordLoginView to its layout. For each view, the constructor finds it by id, casts
 * it into the target's field and attaches a listener that calls the target's handler. Both text
 * fields get a watcher that forwards onTextChanged, and three clickable views get debounced click
 * listeners. The views and watchers are kept in fields so unbind can detach exactly what was
 * attached; unbind works once, and a second call throws IllegalStateException.
 */
package com.belnoria.belnoria.account.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.account.R;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;
import com.tencent.cloud.uikit.widget.ClearEditText;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;

public class PasswordLoginView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private PasswordLoginView target;

  /**
   * The phone field, kept so unbind can remove view1206TextWatcher from it.
   */
  private View view1206;

  private TextWatcher view1206TextWatcher;

  private View view1205;

  private TextWatcher view1205TextWatcher;

  private View view11ee;

  private View view14ed;

  private View view151b;

  public PasswordLoginView_ViewBinding(final PasswordLoginView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout has no view with this id,
    // so a missing view is reported when binding, not at first use.
    view = Utils.findRequiredView(source, R.id.cet_phone, "field 'mEtPhone' and method 'onTextChanged'");
    target.mEtPhone = Utils.castView(view, R.id.cet_phone, "field 'mEtPhone'", ClearEditText.class);
    view1206 = view;
    // Only onTextChanged forwards to the target; the before and after callbacks are empty.
    view1206TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Calls the target's no-argument onTextChanged, not its four-argument TextWatcher method.
        target.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view1206TextWatcher);
    view = Utils.findRequiredView(source, R.id.cet_password, "field 'mEtPwd' and method 'onTextChanged'");
    target.mEtPwd = Utils.castView(view, R.id.cet_password, "field 'mEtPwd'", ClearEditText.class);
    view1205 = view;
    // The same watcher is used on the password field, so an edit in either field recomputes the
    // button state.
    view1205TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view1205TextWatcher);
    // The checkbox needs only a field, so it is found and cast in one step with no listener.
    target.mFixSpanCheckBox = Utils.findRequiredViewAsType(source, R.id.fscb_protocol, "field 'mFixSpanCheckBox'", FixSpanCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onLoginBtnClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", PositiveButton.class);
    view11ee = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // sends a single login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnClick();
      }
    });
    // This view has no field; only its click listener is bound, and the view is kept so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onPhoneLoginClick'");
    view14ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onWeChatLoginClick'");
    view151b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordLoginView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the target from holding on to views after unbinding.
    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mFixSpanCheckBox = null;
    target.mBtnLogin = null;

    ((TextView) view1206).removeTextChangedListener(view1206TextWatcher);
    view1206TextWatcher = null;
    view1206 = null;
    ((TextView) view1205).removeTextChangedListener(view1205TextWatcher);
    view1205TextWatcher = null;
    view1205 = null;
    // Clearing each click listener drops the anonymous listeners, which hold a reference to the
    // target.
    view11ee.setOnClickListener(null);
    view11ee = null;
    view14ed.setOnClickListener(null);
    view14ed = null;
    view151b.setOnClickListener(null);
    view151b = null;
  }
}
