/*
 * Finds the six text views of the return details block in the source view and stores them in the
 * layout's fields; unbind clears them again.
 */
package com.belnoria.belnoria.mall.block.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class OrderRefundBlockItemLayout_ViewBinding implements Unbinder {
  private OrderRefundBlockItemLayout target;

  public OrderRefundBlockItemLayout_ViewBinding(OrderRefundBlockItemLayout target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the source or the view is
    // not a TextView.
    target.mTvRefundApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply_title, "field 'mTvRefundApplyTitle'", TextView.class);
    target.mTvRefundTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_title, "field 'mTvRefundTitle'", TextView.class);
    target.mTvRefundApply = Utils.findRequiredViewAsType(source, R.id.tv_refund_apply, "field 'mTvRefundApply'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
    target.mTvRefundAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount_title, "field 'mTvRefundAmountTitle'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRefundBlockItemLayout target = this.target;
    // A repeat call throws, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields cleared, the layout no longer holds its views after release.
    target.mTvRefundApplyTitle = null;
    target.mTvRefundTitle = null;
    target.mTvRefundApply = null;
    target.mTvRefund = null;
    target.mTvRefundAmountTitle = null;
    target.mTvRefundAmount = null;
  }
}
