/*
 * Connects RealOrderBlockItemLayout's fields to the views under a root view and routes
 * refund-button clicks to onRefundClick. The constructor requires each id to exist and the button
 * to be a QMUIRoundButton. unbind clears the fields and the click listener, and it throws if
 * called a second time.
 */
package com.belnoria.belnoria.mall.block.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.RealOrderView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class RealOrderBlockItemLayout_ViewBinding implements Unbinder {
  private RealOrderBlockItemLayout target;

  /**
   * Kept so that unbind can detach the refund listener.
   */
  private View view313;

  public RealOrderBlockItemLayout_ViewBinding(final RealOrderBlockItemLayout target, View source) {
    this.target = target;

    View view;
    target.mRealOrderView = Utils.findRequiredViewAsType(source, R.id.realOrderView, "field 'mRealOrderView'", RealOrderView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    // The button is looked up once as a plain View, so the same reference serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'mBtnRefund' and method 'onRefundClick'");
    target.mBtnRefund = Utils.castView(view, R.id.btn_refund, "field 'mBtnRefund'", QMUIRoundButton.class);
    view313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundClick();
      }
    });
    // The divider is bound as a plain View, so no type check applies to it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    RealOrderBlockItemLayout target = this.target;
    // Reading target and then nulling it makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealOrderView = null;
    target.mTvOrderState = null;
    target.mBtnRefund = null;
    target.mLine = null;

    // Detaching the listener releases the view's reference to the target.
    view313.setOnClickListener(null);
    view313 = null;
  }
}
