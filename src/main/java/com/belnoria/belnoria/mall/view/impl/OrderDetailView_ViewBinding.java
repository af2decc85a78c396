/*
 * Butter Knife binding for OrderDetailView: the constructor looks up the five views in source by
 * id and stores them in the target's fields, with findRequiredViewAsType throwing when one is
 * missing or of the wrong type. unbind nulls those fields and drops the target.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.OrderBtnView;
import com.belnoria.belnoria.mall.widget.OrderDetailTipsView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class OrderDetailView_ViewBinding implements Unbinder {
  private OrderDetailView target;

  public OrderDetailView_ViewBinding(OrderDetailView target, View source) {
    this.target = target;

    target.mOrderTipsView = Utils.findRequiredViewAsType(source, R.id.orderTipsView, "field 'mOrderTipsView'", OrderDetailTipsView.class);
    target.mOrderBtnView = Utils.findRequiredViewAsType(source, R.id.orderBtnView, "field 'mOrderBtnView'", OrderBtnView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", QMUIRoundButton.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", QMUIRoundButton.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailView target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTipsView = null;
    target.mOrderBtnView = null;
    target.mBtnPay = null;
    target.mBtnCancel = null;
    target.mRvContent = null;
  }
}
