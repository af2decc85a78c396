/*
 * Connects the eight views of a single-order OrderListViewHolder row to its fields and clears them
 * again in unbind. The fields can be used only between those two calls.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.OrderBtnView;
import com.belnoria.belnoria.mall.widget.RealOrderView;

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderListViewHolder target;

  public OrderListAdapter$OrderListViewHolder_ViewBinding(OrderListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view makes findRequiredViewAsType throw, with the field name in its
    // message.
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // tv_amount, tv_and and tv_integral use the same ids as the Jd holder, so both row layouts
    // must define them.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvAnd = Utils.findRequiredViewAsType(source, R.id.tv_and, "field 'mTvAnd'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mRealOrderView = Utils.findRequiredViewAsType(source, R.id.realOrderView, "field 'mRealOrderView'", RealOrderView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mOrderBtnView = Utils.findRequiredViewAsType(source, R.id.orderBtnView, "field 'mOrderBtnView'", OrderBtnView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.OrderListViewHolder target = this.target;
    // The first unbind sets target to null before clearing the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStatus = null;
    target.mTvDate = null;
    target.mTvAmount = null;
    target.mTvAnd = null;
    target.mTvIntegral = null;
    target.mRealOrderView = null;
    target.mTvReason = null;
    target.mOrderBtnView = null;
  }
}
