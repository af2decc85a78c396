/*
 * Finds the five views of the payment block in the source view and stores them in the layout's
 * fields, then clears them again when unbinding.
 */
package com.belnoria.belnoria.mall.block.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class OrderPayAmountBlockItemLayout_ViewBinding implements Unbinder {
  private OrderPayAmountBlockItemLayout target;

  public OrderPayAmountBlockItemLayout_ViewBinding(OrderPayAmountBlockItemLayout target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws at once with the field's name, so the
    // layout must contain all five views.
    target.mTvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'mTvPayTitle'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvAnd = Utils.findRequiredViewAsType(source, R.id.tv_and, "field 'mTvAnd'", TextView.class);
    target.mTvMixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mix_integral, "field 'mTvMixIntegral'", TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPayAmountBlockItemLayout target = this.target;
    // Releasing twice throws, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayTitle = null;
    target.mTvPay = null;
    target.mTvAnd = null;
    target.mTvMixIntegral = null;
    target.mTvNote = null;
  }
}
