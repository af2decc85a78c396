/*
 * Connects CarOrderEvaluateView to its inflated layout. It fills the RecyclerView field and gives
 * the submit button a debouncing click listener that calls onSubmit. unbind clears the field and
 * removes the listener.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.car.R;

public class CarOrderEvaluateView_ViewBinding implements Unbinder {
  private CarOrderEvaluateView target;
  /**
   * Kept so unbind can remove the submit listener after the target reference is cleared.
   */
  private View submitView;

  public CarOrderEvaluateView_ViewBinding(CarOrderEvaluateView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
    // The debouncing listener drops rapid repeat clicks, so one quick double tap does not call
    // onSubmit twice.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarOrderEvaluateView target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
