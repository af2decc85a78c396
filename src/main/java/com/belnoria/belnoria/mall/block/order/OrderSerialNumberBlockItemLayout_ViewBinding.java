/*
 * Connects OrderSerialNumberBlockItemLayout's annotated fields to the views under a given root and
 * routes clicks on the copy view to onCopyClick. The constructor looks up each id under source and
 * keeps the copy view so that unbind can detach its listener. unbind may run only once: it clears
 * the target's view fields and the listener, and a second call throws.
 */
package com.belnoria.belnoria.mall.block.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.OrderBtnView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class OrderSerialNumberBlockItemLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderSerialNumberBlockItemLayout target;

  /**
   * Holds the copy view so that its click listener can be removed in unbind.
   */
  private View view403;

  public OrderSerialNumberBlockItemLayout_ViewBinding(final OrderSerialNumberBlockItemLayout target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.mTvSerialNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_serial_number_title, "field 'mTvSerialNumberTitle'", TextView.class);
    target.mTvPlaceOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_place_order_title, "field 'mTvPlaceOrderTitle'", TextView.class);
    target.mTvPayTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_title, "field 'mTvPayTimeTitle'", TextView.class);
    // The copy view is looked up once as a plain View, so the same reference serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onCopyClick'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", ShapeTextView.class);
    view403 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset, so a burst of
    // taps calls onCopyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    target.mTvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'mTvSerialNumber'", TextView.class);
    target.mTvPlaceOrder = Utils.findRequiredViewAsType(source, R.id.tv_place_order, "field 'mTvPlaceOrder'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvPayDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_discount_title, "field 'mTvPayDiscountTitle'", TextView.class);
    target.mTvPayDiscount = Utils.findRequiredViewAsType(source, R.id.tv_pay_discount, "field 'mTvPayDiscount'", TextView.class);
    target.mTvBuyMessage = Utils.findRequiredViewAsType(source, R.id.tv_buy_message, "field 'mTvBuyMessage'", TextView.class);
    target.mTvCloseOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_close_order_title, "field 'mTvCloseOrderTitle'", TextView.class);
    target.mTvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'mTvCloseTime'", TextView.class);
    target.mOrderBtnView = Utils.findRequiredViewAsType(source, R.id.orderBtnView, "field 'mOrderBtnView'", OrderBtnView.class);
  }

  @Override
  public void unbind() {
    OrderSerialNumberBlockItemLayout target = this.target;
    // Reading target and then nulling it makes a second unbind fail at once instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSerialNumberTitle = null;
    target.mTvPlaceOrderTitle = null;
    target.mTvPayTimeTitle = null;
    target.mTvCopy = null;
    target.mTvSerialNumber = null;
    target.mTvPlaceOrder = null;
    target.mTvPayTime = null;
    target.mTvPayDiscountTitle = null;
    target.mTvPayDiscount = null;
    target.mTvBuyMessage = null;
    target.mTvCloseOrderTitle = null;
    target.mTvCloseTime = null;
    target.mOrderBtnView = null;

    // Removing the listener drops the view's reference, through the anonymous listener, to the
    // target.
    view403.setOnClickListener(null);
    view403 = null;
  }
}
