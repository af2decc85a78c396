/*
 * Connects an ApplyAfterSaleView to its inflated layout. The constructor finds seven required
 * views in source by id, casts each one and stores it on the target, and wires the replace and
 * refund buttons to the target's click methods. unbind undoes all of this and may run only once
 * per binding.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class ApplyAfterSaleView_ViewBinding implements Unbinder {
  private ApplyAfterSaleView target;

  /**
   * Holds the replace button so unbind can detach its click listener after the target's fields are
   * cleared; the next field does the same for the refund button.
   */
  private View view2131231120;

  private View view2131231122;

  public ApplyAfterSaleView_ViewBinding(final ApplyAfterSaleView target, View source) {
    this.target = target;

    View view;
    target.mIvMallPic = Utils.findRequiredViewAsType(source, R.id.iv_mall_image_pic, "field 'mIvMallPic'", ImageView.class);
    target.mTvMallOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_num, "field 'mTvMallOrderNum'", TextView.class);
    target.mTvMallName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_name, "field 'mTvMallName'", TextView.class);
    target.mTvMallSuk = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_suk_info, "field 'mTvMallSuk'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_price, "field 'mTvOrderPrice'", TextView.class);
    // One lookup serves both the field and the click source, so both always refer to the same
    // button.
    view = Utils.findRequiredView(source, R.id.tv_mall_order_replace_btn, "field 'mTvReplaceBtn' and method 'onClReturnsRefundClick'");
    target.mTvReplaceBtn = Utils.castView(view, R.id.tv_mall_order_replace_btn, "field 'mTvReplaceBtn'", TextView.class);
    view2131231120 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClReturnsRefundClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_order_refund_btn, "field 'mTvRefundBtn' and method 'onRefundClick'");
    target.mTvRefundBtn = Utils.castView(view, R.id.tv_mall_order_refund_btn, "field 'mTvRefundBtn'", TextView.class);
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundClick();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAfterSaleView target = this.target;
    // A second call throws rather than doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMallPic = null;
    target.mTvMallOrderNum = null;
    target.mTvMallName = null;
    target.mTvMallSuk = null;
    target.mTvOrderPrice = null;
    target.mTvReplaceBtn = null;
    target.mTvRefundBtn = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released target.
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
  }
}
