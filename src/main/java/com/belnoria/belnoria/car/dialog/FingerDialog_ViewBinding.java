/*
 * Connects FingerDialog's status text, PIN button and PIN click handler to views found under a
 * given root, and unbind releases them again.
 */
package com.belnoria.belnoria.car.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class FingerDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FingerDialog target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View btnFingerUsePinView;

  @UiThread
  public FingerDialog_ViewBinding(FingerDialog target) {
    // Searches the dialog window's decor view, so the dialog must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerDialog_ViewBinding(final FingerDialog target, View source) {
    this.target = target;

    // The required-view lookups throw an exception naming the field when the view is absent or has
    // the wrong type.
    target.mTvFingerStatus = Utils.findRequiredViewAsType(source, R.id.tvFingerStatus, "field 'mTvFingerStatus'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnFingerUsePin, "field 'mBtnFingerUsePin' and method 'onPinClick'");
    target.mBtnFingerUsePin = Utils.castView(view, R.id.btnFingerUsePin, "field 'mBtnFingerUsePin'", TextView.class);
    btnFingerUsePinView = view;
    // The debouncing listener drops a click that arrives straight after another one, so onPinClick
    // does not run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerDialog target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFingerStatus = null;
    target.mBtnFingerUsePin = null;

    // Removing the listener stops the button from keeping a reference to the dialog.
    btnFingerUsePinView.setOnClickListener(null);
    btnFingerUsePinView = null;
  }
}
