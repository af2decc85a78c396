/*
 * Connects the list and title views of ServiceTypeChooseView's layout to its fields, and routes
 * clicks on the back view and the close icon to onClickBack. unbind clears the fields and detaches
 * both listeners, and a second call to unbind throws IllegalStateException.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;

public class ServiceTypeChooseView_ViewBinding implements Unbinder {
  private ServiceTypeChooseView target;

  private View backView;

  private View closeView;

  public ServiceTypeChooseView_ViewBinding(ServiceTypeChooseView target, View source) {
    this.target = target;

    View view;
    target.mRvModelContent = Utils.findRequiredViewAsType(source, R.id.recycler_car_model_content_view, "field 'mRvModelContent'", RecyclerView.class);
    target.tv_car_model_content_title = Utils.findRequiredViewAsType(source, R.id.tv_car_model_content_title, "field 'tv_car_model_content_title'", TextView.class);
    // The back view and the close icon have no fields in the target. Each gets its own debouncing
    // listener calling the same handler, and the views are kept so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.view_car_model_content_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_modle_close, "method 'onClickBack'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceTypeChooseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvModelContent = null;
    target.tv_car_model_content_title = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // cleared target.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
