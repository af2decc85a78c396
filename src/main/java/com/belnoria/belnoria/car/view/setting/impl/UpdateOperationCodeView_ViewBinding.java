/*
 * Binds UpdateOperationCodeView to its layout. The three required edit fields are assigned to the
 * view, and the submit button gets a debounced listener that calls onClick. unbind clears the
 * fields and that listener, and it throws if called twice.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.ClearEditText;

public class UpdateOperationCodeView_ViewBinding implements Unbinder {
  private UpdateOperationCodeView target;

  /**
   * Kept only so unbind can remove the submit button's listener.
   */
  private View viewUpdatePinSubmit;

  public UpdateOperationCodeView_ViewBinding(UpdateOperationCodeView target, View source) {
    this.target = target;

    View view;
    target.mEtOriginal = Utils.findRequiredViewAsType(source, R.id.et_original, "field 'mEtOriginal'", ClearEditText.class);
    target.mEtFirst = Utils.findRequiredViewAsType(source, R.id.et_first, "field 'mEtFirst'", ClearEditText.class);
    target.mEtSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'mEtSecond'", ClearEditText.class);
    // Submit is click-only, so the view is not stored on the target.
    view = Utils.findRequiredView(source, R.id.btn_update_pin_submit, "method 'onClick'");
    viewUpdatePinSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateOperationCodeView target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOriginal = null;
    target.mEtFirst = null;
    target.mEtSecond = null;

    viewUpdatePinSubmit.setOnClickListener(null);
    viewUpdatePinSubmit = null;
  }
}
