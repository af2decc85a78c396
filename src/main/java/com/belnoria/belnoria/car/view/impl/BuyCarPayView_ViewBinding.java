package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class BuyCarPayView_ViewBinding implements Unbinder {
  private BuyCarPayView target;

  private View view_tv_toPay;

  public BuyCarPayView_ViewBinding(final BuyCarPayView target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toPay, "method 'onClickedPay'");
    view_tv_toPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedPay();
      }
    });
    target.mTvExpenseType = Utils.findRequiredViewAsType(source, R.id.tv_expense_type, "field 'mTvExpenseType'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyCarPayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.mTvExpenseType = null;
    target.tvTips = null;

    view_tv_toPay.setOnClickListener(null);
    view_tv_toPay = null;
  }
}
