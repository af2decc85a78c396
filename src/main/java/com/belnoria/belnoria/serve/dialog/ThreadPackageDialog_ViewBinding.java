/*
 * Connects the tv_know view of a ThreadPackageDialog to its onViewClick handler, and removes that
 * connection when unbind is called.
 */
package com.belnoria.belnoria.serve.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class ThreadPackageDialog_ViewBinding implements Unbinder {
  private ThreadPackageDialog target;

  private View tvKnowView;

  public ThreadPackageDialog_ViewBinding(ThreadPackageDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThreadPackageDialog_ViewBinding(final ThreadPackageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_know is missing from the source view. The quoted text names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClick'");
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
