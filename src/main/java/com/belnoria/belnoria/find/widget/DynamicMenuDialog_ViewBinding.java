/*
 * Finds the four menu buttons in a given view, stores the edit TextView into the dialog's
 * mTvEditor and wires each button's click to the matching dialog method. tv_editor goes to
 * onEditorClick, tv_share to onShareClick, tv_delete to onDeleteClick and tv_cancel to
 * onCancelClick. Each button is kept so unbind can detach its listener, and unbind works once and
 * throws on a repeat.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class DynamicMenuDialog_ViewBinding implements Unbinder {
  private DynamicMenuDialog target;

  private View view162a;

  private View view16c4;

  private View view1618;

  private View view15d2;

  @UiThread
  public DynamicMenuDialog_ViewBinding(DynamicMenuDialog target) {
    // Searches the dialog window's decor view for the buttons.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicMenuDialog_ViewBinding(final DynamicMenuDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'mTvEditor' and method 'onEditorClick'");
    // castView checks that the found view is a TextView before it is assigned.
    target.mTvEditor = Utils.castView(view, R.id.tv_editor, "field 'mTvEditor'", TextView.class);
    view162a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditorClick();
      }
    });
    // Share, delete and cancel get only listeners, with no dialog fields.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
    view16c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onDeleteClick'");
    view1618 = view;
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
    // The local copy keeps the dialog reachable for clearing mTvEditor after this.target is
    // nulled.
    DynamicMenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEditor = null;

    // Detaching the listeners stops taps from reaching the released dialog.
    view162a.setOnClickListener(null);
    view162a = null;
    view16c4.setOnClickListener(null);
    view16c4 = null;
    view1618.setOnClickListener(null);
    view1618 = null;
    view15d2.setOnClickListener(null);
    view15d2 = null;
  }
}
