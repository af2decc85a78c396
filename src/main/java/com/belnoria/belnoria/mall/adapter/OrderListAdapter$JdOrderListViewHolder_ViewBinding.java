/*
 * Connects the six views of a JdOrderListViewHolder row to its fields and clears them again in
 * unbind. The fields can be used only between those two calls.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class OrderListAdapter$JdOrderListViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.JdOrderListViewHolder target;

  public OrderListAdapter$JdOrderListViewHolder_ViewBinding(
      OrderListAdapter.JdOrderListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has a
    // different type. The layout must therefore contain all six.
    target.mRvProductsContent = Utils.findRequiredViewAsType(source, R.id.rv_products_content, "field 'mRvProductsContent'", RecyclerView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvAnd = Utils.findRequiredViewAsType(source, R.id.tv_and, "field 'mTvAnd'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", QMUIRoundButton.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.JdOrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is released before its fields are cleared, so a repeated unbind throws instead of
    // clearing an already released holder.
    this.target = null;

    target.mRvProductsContent = null;
    target.mTvAmount = null;
    target.mTvAnd = null;
    target.mTvIntegral = null;
    target.mBtnPay = null;
    target.mBtnCancel = null;
  }
}
