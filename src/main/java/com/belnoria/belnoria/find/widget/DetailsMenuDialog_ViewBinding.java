/*
 * Looks up the menu's four buttons in a given view and stores the exit, delete and share TextViews
 * into the dialog's fields. It also attaches click listeners that call the matching dialog
 * methods, while cancel is kept only for its listener. unbind reverses this once by clearing the
 * dialog's fields and every listener, and it throws if the bindings were already cleared.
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

public class DetailsMenuDialog_ViewBinding implements Unbinder {
  private DetailsMenuDialog target;

  private View view1634;

  private View view1619;

  private View view16c4;

  private View view15d2;

  @UiThread
  public DetailsMenuDialog_ViewBinding(DetailsMenuDialog target) {
    // The one-argument form searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsMenuDialog_ViewBinding(final DetailsMenuDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing; castView then checks that it is a TextView before
    // it is stored in the dialog field.
    view = Utils.findRequiredView(source, R.id.tv_exit_my_club, "field 'mTvExit' and method 'onExitClick'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit_my_club, "field 'mTvExit'", TextView.class);
    view1634 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_my_club, "field 'mTvDelete' and method 'onDeleteMineClubClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete_my_club, "field 'mTvDelete'", TextView.class);
    view1619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteMineClubClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onShareClick'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    view16c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // Cancel has no dialog field; only its click is bound.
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
    // Read into a local first so the dialog's fields can still be cleared after this.target is
    // nulled.
    DetailsMenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the hide methods must not be called, since they dereference these fields.
    target.mTvExit = null;
    target.mTvDelete = null;
    target.mTvShare = null;

    // Detaching the listeners stops taps from reaching the released dialog.
    view1634.setOnClickListener(null);
    view1634 = null;
    view1619.setOnClickListener(null);
    view1619 = null;
    view16c4.setOnClickListener(null);
    view16c4 = null;
    view15d2.setOnClickListener(null);
    view15d2 = null;
  }
}
