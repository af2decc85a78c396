package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

/**
 * Butter Knife binding for PurchaseCarServiceDetailView.
 */
public class PurchaseCarServiceDetailView_ViewBinding implements Unbinder {
  private PurchaseCarServiceDetailView target;

  private View closeView;

  private View addView;

  public PurchaseCarServiceDetailView_ViewBinding(final PurchaseCarServiceDetailView target, View source) {
    this.target = target;

    View view;
    target.mImgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'mImgTitle'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onAddClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", ShapeButton.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseCarServiceDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTitle = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvContent = null;
    target.mBtnAdd = null;

    closeView.setOnClickListener(null);
    closeView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
