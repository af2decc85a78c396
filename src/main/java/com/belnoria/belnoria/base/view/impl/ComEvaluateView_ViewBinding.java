/*
 * Finds ComEvaluateView's list and submit button in the inflated layout and routes submit clicks
 * to onSubmit. unbind undoes all of this and may run only once.
 */
package com.belnoria.belnoria.base.view.impl;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class ComEvaluateView_ViewBinding implements Unbinder {
  private ComEvaluateView target;

  private View btnSubmitView;

  public ComEvaluateView_ViewBinding(final ComEvaluateView target, View view) {
    this.target = target;

    View view1;
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up once as a plain View, so the same reference serves the typed field and the click
    // listener that unbind later clears.
    view1 = Utils.findRequiredView(view, R.id.btn_submit, "field 'btn_submit' and method 'onSubmit'");
    target.btn_submit = Utils.castView(view1, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view1;
    // The debouncing listener collapses near-simultaneous taps into a single onSubmit call.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComEvaluateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btn_submit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
