/*
 * Binds the return address block's four text views into the layout and wires two click handlers,
 * for the refund number entry and the copy button, through debouncing listeners. The clicked views
 * are kept so unbind can detach their listeners as well as clear the fields.
 */
package com.belnoria.belnoria.mall.block.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class OrderRefundAddressBlockItemLayout_ViewBinding implements Unbinder {
  private OrderRefundAddressBlockItemLayout target;

  /**
   * Held only so unbind can remove the listeners these views were given.
   */
  private View refundNumberView;
  private View refundAddressCopyView;

  public OrderRefundAddressBlockItemLayout_ViewBinding(final OrderRefundAddressBlockItemLayout target,
      View source) {
    this.target = target;

    target.mTvRefundNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_refundNumber_title, "field 'mTvRefundNumberTitle'", TextView.class);
    View clickView;
    // This view is both a field and a click target, so it is found once and then cast to TextView;
    // a missing id throws with a message naming both uses.
    target.mTvRefundNumber = Utils.castView(clickView = Utils.findRequiredView(source, R.id.tv_refundNumber, "field 'mTvRefundNumber' and method 'onRefundNumberClick'"), R.id.tv_refundNumber, "field 'mTvRefundNumber'", TextView.class);
    refundNumberView = clickView;
      // The debouncing listener filters rapid repeated clicks before calling the layout's handler.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickView) {
              target.onRefundNumberClick(clickView);
          }
      });
    target.mTvRefundAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_refundAddress_title, "field 'mTvRefundAddressTitle'", TextView.class);
    target.mTvRefundAddress = Utils.findRequiredViewAsType(source, R.id.tv_refundAddress, "field 'mTvRefundAddress'", TextView.class);
    // The copy button is not stored in a layout field; only its listener is bound.
    clickView = Utils.findRequiredView(source, R.id.tv_refundAddress_copy, "method 'onRefundAddressCopy'");
    refundAddressCopyView = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickView) {
              target.onRefundAddressCopy(clickView);
          }
      });
  }

  @Override
  public void unbind() {
    OrderRefundAddressBlockItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRefundNumberTitle = null;
    target.mTvRefundNumber = null;
    target.mTvRefundAddressTitle = null;
    target.mTvRefundAddress = null;

    // Detaching the listeners stops a later click from calling into a released layout.
    refundNumberView.setOnClickListener(null);
    refundNumberView = null;
    refundAddressCopyView.setOnClickListener(null);
    refundAddressCopyView = null;
  }
}
