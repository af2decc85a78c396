/*
 * Connects the two entry buttons of ThreePackageIndexView to onClickMine and onClickApply through
 * debounced click listeners. unbind removes both and may run only once.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class ThreePackageIndexView_ViewBinding implements Unbinder {
  private ThreePackageIndexView target;

  private View viewMine;

  private View viewApply;

  public ThreePackageIndexView_ViewBinding(final ThreePackageIndexView target, View source) {
    this.target = target;

    View view;
    // Both ids are required; findRequiredView throws if either is missing from source.
    view = Utils.findRequiredView(source, R.id.rv_three_mine, "method 'onClickMine'");
    viewMine = view;
    // Debouncing drops repeat taps that come too close together, so a double tap cannot open the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMine();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_three_apply, "method 'onClickApply'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickApply();
      }
    });
  }

  /**
   * Only listeners were set, since the target has no bound fields, so unbind just detaches both
   * views.
   */
  @Override
  public void unbind() {
    ThreePackageIndexView target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewMine.setOnClickListener(null);
    viewMine = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
