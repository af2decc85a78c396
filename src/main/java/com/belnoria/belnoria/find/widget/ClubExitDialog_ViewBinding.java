/*
 * Connects the dialog's two buttons to its click methods: taps on tv_delete go to onDeleteClick
 * and taps on tv_cancel go to onCancelClick. Each button is kept so that unbind can detach its
 * listener later, and unbind may run only once.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ClubExitDialog_ViewBinding implements Unbinder {
  private ClubExitDialog target;

  private View view1618;

  private View view15d2;

  @UiThread
  public ClubExitDialog_ViewBinding(ClubExitDialog target) {
    // Searches the dialog window's decor view for the buttons.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubExitDialog_ViewBinding(final ClubExitDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the string names the member
    // for that error message.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onDeleteClick'");
    view1618 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view15d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here, so unbind must not be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the buttons from calling into the released dialog.
    view1618.setOnClickListener(null);
    view1618 = null;
    view15d2.setOnClickListener(null);
    view15d2 = null;
  }
}
