/*
 * Connects ParkUserClauseDialog's checkbox and agree button fields to views under a given root,
 * and routes both the agree and cancel buttons to its agree method. unbind removes those links,
 * and a second unbind throws.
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
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;

public class ParkUserClauseDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ParkUserClauseDialog target;

  /**
   * Both button views are kept so unbind can remove the click listeners attached to them.
   */
  private View btnAgreeView;

  private View btnCancelView;

  @UiThread
  public ParkUserClauseDialog_ViewBinding(ParkUserClauseDialog target) {
    // Searches the dialog window's decor view, so the dialog must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkUserClauseDialog_ViewBinding(final ParkUserClauseDialog target, View source) {
    this.target = target;

    // The required-view lookups throw an exception naming the field when the view is absent or has
    // the wrong type.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", FixSpanCheckBox.class);
    View view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'agree'");
    target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", TextView.class);
    btnAgreeView = view;
    // The debouncing listener drops a click that arrives straight after another one, so one double
    // tap does not run agree twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree(p0);
      }
    });
    // Cancel has no field and shares the agree method, which tells the two buttons apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'agree'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkUserClauseDialog target = this.target;
    // Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.btnAgree = null;

    // Removing the listeners stops the buttons from keeping a reference to the dialog.
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
