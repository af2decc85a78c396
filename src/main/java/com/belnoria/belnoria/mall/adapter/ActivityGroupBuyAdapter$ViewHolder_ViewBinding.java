/*
 * Connects an ActivityGroupBuyAdapter.ViewHolder to its item layout: the constructor finds eight
 * views by id in the source view and assigns them to the holder's fields, and unbind clears all of
 * them. The two steps must run in that order, and unbind can run only once per binding.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.layout.ShapeLinearLayout;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ActivityGroupBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; set to null by the first unbind, which lets a second unbind be
   * recognised.
   */
  private ActivityGroupBuyAdapter.ViewHolder target;

  @UiThread
  public ActivityGroupBuyAdapter$ViewHolder_ViewBinding(ActivityGroupBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws an exception that names the field (the quoted text) when the id is
    // absent or the found view cannot be cast to the stated class, so a layout change that renames
    // or retypes one of these views fails here at bind time.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'mTvNeedNum'", ShapeTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'mTvSku'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", ShapeTextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", ShapeLinearLayout.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGroupBuyAdapter.ViewHolder target = this.target;
    // Calling unbind twice ends in this exception rather than reaching the field clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvNeedNum = null;
    target.mTvTitle = null;
    target.mTvSku = null;
    target.mTvBuy = null;
    target.mLlPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvPrice = null;
  }
}
