/*
 * Connects AfterServiceJDIndexView's annotated fields and click method to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each required view by id and casts
 * it, storing it in the target's field. It attaches a click listener to the replace and refund
 * buttons that forwards to onClickBtn. The two buttons are also kept here so unbind can remove
 * their listeners.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class AfterServiceJDIndexView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private AfterServiceJDIndexView target;

  /**
   * Held so unbind can detach the click listener from the replace button.
   */
  private View viewReplaceBtn;

  private View viewRefundBtn;

  public AfterServiceJDIndexView_ViewBinding(AfterServiceJDIndexView target, View source) {
    this.target = target;

    View view;
    target.mIvMallPic = Utils.findRequiredViewAsType(source, R.id.iv_mall_image_pic, "field 'mIvMallPic'", ImageView.class);
    target.mTvMallOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_num, "field 'mTvMallOrderNum'", TextView.class);
    target.mTvMallName = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_name, "field 'mTvMallName'", TextView.class);
    target.mTvMallSuk = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_suk_info, "field 'mTvMallSuk'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_order_price, "field 'mTvOrderPrice'", TextView.class);
    // The same lookup result feeds both the field and the click listener, so the two always refer
    // to one view.
    view = Utils.findRequiredView(source, R.id.tv_mall_order_replace_btn, "field 'mTvReplaceBtn' and method 'onClickBtn'");
    target.mTvReplaceBtn = Utils.castView(view, R.id.tv_mall_order_replace_btn, "field 'mTvReplaceBtn'", TextView.class);
    viewReplaceBtn = view;
    // DebouncingOnClickListener drops a quick repeat tap, so one tap opens the apply page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_order_refund_btn, "field 'mTvRefundBtn' and method 'onClickBtn'");
    target.mTvRefundBtn = Utils.castView(view, R.id.tv_mall_order_refund_btn, "field 'mTvRefundBtn'", TextView.class);
    viewRefundBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtn(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AfterServiceJDIndexView target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMallPic = null;
    target.mTvMallOrderNum = null;
    target.mTvMallName = null;
    target.mTvMallSuk = null;
    target.mTvOrderPrice = null;
    target.mTvReplaceBtn = null;
    target.mTvRefundBtn = null;

    // Listeners are removed as well as fields nulled, so the anonymous listeners stop holding the
    // target.
    viewReplaceBtn.setOnClickListener(null);
    viewReplaceBtn = null;
    viewRefundBtn.setOnClickListener(null);
    viewRefundBtn = null;
  }
}
