/*
 * Connects a CoinDialog to its layout. The constructor binds the amount input to the mEtNumber
 * field, wires the cancel text to onCancelClick and wires the confirm text to onConfirmClick.
 * Lookups run under a given root view, or under the window's decor view. unbind removes both
 * listeners and the field reference, and it may run only once.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class CoinDialog_ViewBinding implements Unbinder {
  private CoinDialog target;

  private View view242a;
  private View view26c0;

  @UiThread
  public CoinDialog_ViewBinding(CoinDialog target) {
    // The decor view is the search root, so the dialog's layout must already be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinDialog_ViewBinding(final CoinDialog target, View source) {
    this.target = target;

    View view;
    // If et_number is missing or is not an EditText, this throws, and the message names the field.
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view242a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
    view26c0 = view;
    // The debouncing listener ignores quick repeat taps, so one fast double tap on confirm calls
    // onConfirmClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinDialog target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNumber = null;

    view242a.setOnClickListener(null);
    view242a = null;
    view26c0.setOnClickListener(null);
    view26c0 = null;
  }
}
