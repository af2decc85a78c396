/*
 * Puts CarModelChooseView's model list into its field and routes clicks on
 * view_car_model_content_back and iv_car_modle_close to onClickBack through debounced listeners.
 * unbind clears the field and both listeners and throws if run a second time.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class CarModelChooseView_ViewBinding implements Unbinder {
  private CarModelChooseView target;

  private View viewCarModelContentBackView;

  private View ivCarModleCloseView;

  public CarModelChooseView_ViewBinding(final CarModelChooseView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this ID or the view is not a RecyclerView, so construction fails
    // before any listener is attached.
    target.mRvModelContent = Utils.findRequiredViewAsType(source, R.id.recycler_car_model_content_view, "field 'mRvModelContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_car_model_content_back, "method 'onClickBack'");
    viewCarModelContentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Both listeners call the same handler, but each view is kept separately so unbind can detach
    // them both.
    view = Utils.findRequiredView(source, R.id.iv_car_modle_close, "method 'onClickBack'");
    ivCarModleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    CarModelChooseView target = this.target;
    // The target is nulled first, so only the first unbind call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvModelContent = null;

    // The listeners hold the constructor's target, so removing them is what drops the last
    // reference from these views.
    viewCarModelContentBackView.setOnClickListener(null);
    viewCarModelContentBackView = null;
    ivCarModleCloseView.setOnClickListener(null);
    ivCarModleCloseView = null;
  }
}
