/*
 * Binds CloseAccountView's agreement text and apply button to the layout and routes debounced
 * button clicks to onLogout. On unbind it clears both fields and the click listener; a second
 * unbind throws IllegalStateException.
 */
package com.belnoria.belnoria.account.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.account.R;

public class CloseAccountView_ViewBinding implements Unbinder {
  private CloseAccountView target;

  /**
   * Kept so unbind can remove the click listener it was given.
   */
  private View logoutView;

  public CloseAccountView_ViewBinding(CloseAccountView target, View source) {
    this.target = target;

    View view;
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_close, "field 'mButton' and method 'onLogout'");
    target.mButton = Utils.castView(view, R.id.btn_apply_close, "field 'mButton'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
  }

  @Override
  public void unbind() {
    CloseAccountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.mTvAgreement = null;
    target.mButton = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
