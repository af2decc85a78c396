/*
 * Attaches a debounced click listener to tv that calls LiveFragmentView.onTV, and removes it in
 * unbind. No field is bound, so unbind only clears target and the stored view.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class LiveFragmentView_ViewBinding implements Unbinder {
  private LiveFragmentView target;

  private View view2131493577;

  public LiveFragmentView_ViewBinding(final LiveFragmentView target, View source) {
    this.target = target;

    View view;
    // Fails the bind if tv is missing, because onTV requires that view.
    view = Utils.findRequiredView(source, R.id.tv, "method 'onTV'");
    view2131493577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTV(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131493577.setOnClickListener(null);
    view2131493577 = null;
  }
}
