/*
 * Connects the dialog's tv_next view to LocationDialog.onNextClick through a debouncing click
 * listener, and unbind later detaches it. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's content must already be set when binding runs. The view
 * reference is kept only so unbind can clear its listener.
 */
package com.belnoria.belnoria.base.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class LocationDialog_ViewBinding implements Unbinder {
  private LocationDialog target;

  private View tvNextView;

  @UiThread
  public LocationDialog_ViewBinding(LocationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationDialog_ViewBinding(final LocationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onNextClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: it clears target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
