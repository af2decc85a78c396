/*
 * Connects an ActivityFlashSaleAdapter.ViewHolder to its item layout: the constructor looks up
 * seven views by id in the source view and stores them in the holder's fields, and unbind later
 * sets those fields back to null. Construction has to happen before unbind, and unbind works only
 * once.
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

public class ActivityFlashSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after the first unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ActivityFlashSaleAdapter.ViewHolder target;

  @UiThread
  public ActivityFlashSaleAdapter$ViewHolder_ViewBinding(ActivityFlashSaleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted string, if the id is missing from
    // source or the view is not of the requested class, so the layout and these field types must
    // change together.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", ShapeTextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", ShapeLinearLayout.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFlashSaleAdapter.ViewHolder target = this.target;
    // A second unbind call stops here with an exception instead of silently clearing an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvBuy = null;
    target.mLlPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvPrice = null;
  }
}
