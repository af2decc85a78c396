/*
 * Binds PasswordSetView's two password fields and its confirm button, and wires the button to
 * onConfirmClick through a debounced listener that passes on the clicked view. unbind clears these
 * fields and the listener, and throws if it is called twice.
 */
package com.belnoria.belnoria.account.view.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.account.R;
import com.tencent.cloud.uikit.ui.widget.PositiveButton;

public class PasswordSetView_ViewBinding implements Unbinder {
  private PasswordSetView target;

  /**
   * The confirm button, kept so unbind can remove its click listener.
   */
  private View view11e7;

  public PasswordSetView_ViewBinding(final PasswordSetView target, View source) {
    this.target = target;

    View view;
    target.mEtOld = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'mEtOld'", EditText.class);
    target.mEtNew = Utils.findRequiredViewAsType(source, R.id.et_new, "field 'mEtNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onConfirmClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", PositiveButton.class);
    view11e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, to match the View parameter of onConfirmClick.
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOld = null;
    target.mEtNew = null;
    target.mBtnConfirm = null;

    view11e7.setOnClickListener(null);
    view11e7 = null;
  }
}
