/*
 * Puts CarModelMineChooseView's title TextView and model list into its fields and routes clicks on
 * view_car_model_content_back and iv_car_modle_close to onClickBack through debounced listeners.
 * unbind clears both fields, detaches both listeners and throws if called again.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class CarModelMineChooseView_ViewBinding implements Unbinder {
  private CarModelMineChooseView target;

  private View viewCarModelContentBackView;

  private View ivCarModleCloseView;

  public CarModelMineChooseView_ViewBinding(final CarModelMineChooseView target, View source) {
    this.target = target;

    View view;
    // The title is bound here while CarModelChooseView, on the same layout, binds none; a layout
    // without this ID or with a non-TextView there fails the constructor.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_model_content_title, "field 'mTvTitle'", TextView.class);
    target.mRvModelContent = Utils.findRequiredViewAsType(source, R.id.recycler_car_model_content_view, "field 'mRvModelContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_car_model_content_back, "method 'onClickBack'");
    viewCarModelContentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Both back and close views call the same handler, and each keeps its own reference so unbind
    // can remove both listeners.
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
    CarModelMineChooseView target = this.target;
    // target is set to null before clearing, so a repeated unbind stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvModelContent = null;

    // The listeners capture the constructor's target, so they are removed here instead of relying
    // on this.target being null.
    viewCarModelContentBackView.setOnClickListener(null);
    viewCarModelContentBackView = null;
    ivCarModleCloseView.setOnClickListener(null);
    ivCarModleCloseView = null;
  }
}
