/*
 * Attaches click handlers to the dialog's share, delete and cancel rows and later detaches them.
 * Each row is looked up as a required view and given a debouncing listener that forwards to the
 * matching dialog method. The rows are kept in fields so that unbind can clear their listeners and
 * drop the references.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class MoreOperationDialog_ViewBinding implements Unbinder {
  private MoreOperationDialog target;

  private View viewShare;
  private View viewDelete;
  private View viewCancel;

  @UiThread
  public MoreOperationDialog_ViewBinding(MoreOperationDialog target) {
    // Binds against the whole window view tree, so the dialog's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreOperationDialog_ViewBinding(final MoreOperationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
    viewShare = view;
    // A debouncing listener drops repeated clicks that arrive before the next frame, so a double
    // tap reaches the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onDeleteClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    viewCancel = view;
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
    // Clearing target makes unbind one-shot: a second call throws instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
