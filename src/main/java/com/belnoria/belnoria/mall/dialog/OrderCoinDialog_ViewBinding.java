/*
 * Connects an OrderCoinDialog to its cancel icon, the two checkboxes, the amount field and the
 * labels, and wires clicks on the cancel icon and the confirm button. Both listeners are debounced
 * and call onCancelClick and onConfirmClick. unbind() may run once; it nulls the dialog's fields
 * and removes both listeners.
 */
package com.belnoria.belnoria.mall.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.NumberEditText;

public class OrderCoinDialog_ViewBinding implements Unbinder {

  private OrderCoinDialog target;

  private View ivCancelView;

  /**
   * The confirm button has no dialog field, so this reference is the only handle unbind() has for
   * removing its listener.
   */
  private View btnConfirmView;

  public OrderCoinDialog_ViewBinding(OrderCoinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCoinDialog_ViewBinding(final OrderCoinDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onCancelClick'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.mCbUse = Utils.findRequiredViewAsType(source, R.id.cb_use, "field 'mCbUse'", CheckBox.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // The plain id tv maps to mTvCoinTitle, the label that setCoinInfo rewrites when the balance
    // is zero.
    target.mTvCoinTitle = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTvCoinTitle'", TextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mEtCoin = Utils.findRequiredViewAsType(source, R.id.et_coin, "field 'mEtCoin'", NumberEditText.class);
    target.mCbNotUse = Utils.findRequiredViewAsType(source, R.id.cb_not_use, "field 'mCbNotUse'", CheckBox.class);
    target.mTvMineCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin_mine_count, "field 'mTvMineCoin'", TextView.class);
    // The lookup description names only the method, because the button is looked up for its click
    // handler alone and is not cast or stored on the dialog.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mCbUse = null;
    target.mTvStatus = null;
    target.mTvCoinTitle = null;
    target.mTvCoin = null;
    target.mEtCoin = null;
    target.mCbNotUse = null;
    target.mTvMineCoin = null;

    // Both listeners capture the dialog, so removing them breaks the link from the views back to
    // it.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
