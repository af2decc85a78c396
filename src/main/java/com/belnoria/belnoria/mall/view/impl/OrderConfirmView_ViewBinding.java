/*
 * Binds OrderConfirmView's submit button, price and integral text views and content list by id.
 * Submit clicks go through a debounced listener to onSubmitClick. unbind nulls those fields and
 * removes the click listener, and throws if called twice.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class OrderConfirmView_ViewBinding implements Unbinder {
  private OrderConfirmView target;

  private View submitView;

  public OrderConfirmView_ViewBinding(OrderConfirmView target, View source) {
    this.target = target;

    View view;
    // tv_submit is both the mTvSubmit field and the click source, so it is looked up once and then
    // cast to ShapeTextView. A wrong type fails with IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", ShapeTextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mTvPrice = null;
    target.mTvIntegral = null;
    target.mRvContent = null;

    // Clearing the listener drops the anonymous listener's reference to the target, so the button
    // no longer calls into the view after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
