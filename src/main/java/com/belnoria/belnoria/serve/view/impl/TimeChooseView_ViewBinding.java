/*
 * Assigns TimeChooseView's list and title fields from the layout, and sends clicks on the backdrop
 * and the close icon to onClickBack. unbind undoes all of it and may run once only.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class TimeChooseView_ViewBinding implements Unbinder {
  private TimeChooseView target;

  private View viewBack;

  private View viewClose;

  public TimeChooseView_ViewBinding(final TimeChooseView target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view has another type.
    target.mRvModelContent = Utils.findRequiredViewAsType(source, R.id.recycler_car_model_content_view, "field 'mRvModelContent'", RecyclerView.class);
    target.tv_car_model_content_title = Utils.findRequiredViewAsType(source, R.id.tv_car_model_content_title, "field 'tv_car_model_content_title'", TextView.class);
    // The backdrop and the close icon get separate debounced listeners that call the same method.
    // Each view is kept in its own field so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.view_car_model_content_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_modle_close, "method 'onClickBack'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  /**
   * Clears the target's fields, then removes both listeners, because the views would otherwise
   * keep calling into the target.
   */
  @Override
  public void unbind() {
    TimeChooseView target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvModelContent = null;
    target.tv_car_model_content_title = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
