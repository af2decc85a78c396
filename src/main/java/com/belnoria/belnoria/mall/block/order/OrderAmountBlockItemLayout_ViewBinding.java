/*
 * Looks up each view of an OrderAmountBlockItemLayout inside the given source view and stores it
 * in the layout's fields, then clears those fields on unbind. The constructor must run before the
 * layout reads any of these fields, and unbind may be called only once per binding object.
 */
package com.belnoria.belnoria.mall.block.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class OrderAmountBlockItemLayout_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the layout's fields; a null value marks the binding as already
   * released.
   */
  private OrderAmountBlockItemLayout target;

  public OrderAmountBlockItemLayout_ViewBinding(OrderAmountBlockItemLayout target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the source or the view is
    // not a TextView, so a layout missing any of these fifteen views fails here at construction
    // rather than later with a null.
    target.mTvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'mTvAmountTitle'", TextView.class);
    target.mTvRechargeNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_number_title, "field 'mTvRechargeNumberTitle'", TextView.class);
    target.mTvRechargeNumber = Utils.findRequiredViewAsType(source, R.id.tv_recharge_number, "field 'mTvRechargeNumber'", TextView.class);
    target.mTvQQNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_qq_number_title, "field 'mTvQQNumberTitle'", TextView.class);
    target.mTvQQNumber = Utils.findRequiredViewAsType(source, R.id.tv_qq_number, "field 'mTvQQNumber'", TextView.class);
    target.mTvPostageTitle = Utils.findRequiredViewAsType(source, R.id.tv_postage_title, "field 'mTvPostageTitle'", TextView.class);
    target.mTvCoinTitle = Utils.findRequiredViewAsType(source, R.id.tv_coin_title, "field 'mTvCoinTitle'", TextView.class);
    target.mTvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'mTvDiscountTitle'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvAnd = Utils.findRequiredViewAsType(source, R.id.tv_and, "field 'mTvAnd'", TextView.class);
    target.mTvMixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mix_integral, "field 'mTvMixIntegral'", TextView.class);
    target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'mTvPostage'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    // The bottom line is bound as a plain View, so any view type is accepted for this id.
    target.mViewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
  }

  @Override
  public void unbind() {
    OrderAmountBlockItemLayout target = this.target;
    // A second call throws instead of passing silently, because the first call already dropped the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views go with the inflated layout, and any use after release
    // fails at once.
    target.mTvAmountTitle = null;
    target.mTvRechargeNumberTitle = null;
    target.mTvRechargeNumber = null;
    target.mTvQQNumberTitle = null;
    target.mTvQQNumber = null;
    target.mTvPostageTitle = null;
    target.mTvCoinTitle = null;
    target.mTvDiscountTitle = null;
    target.mTvAmount = null;
    target.mTvAnd = null;
    target.mTvMixIntegral = null;
    target.mTvPostage = null;
    target.mTvCoin = null;
    target.mTvDiscount = null;
    target.mViewBottomLine = null;
  }
}
