/*
 * Binds the fourteen views of a goods card to the fields of LiveListAdapter.ViewHolder by resource
 * id, and nulls them all in unbind. The adapter's binding methods then set text, visibility and
 * colours on these fields directly.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.donkingliang.labels.LabelsView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class LiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.ViewHolder target;

  @UiThread
  public LiveListAdapter$ViewHolder_ViewBinding(LiveListAdapter.ViewHolder target, View source) {
    // These lookups must run before the strike-through line in the ViewHolder constructor, which
    // uses mTvOriginalPrice; if it were still null there, that line would fail.
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageFilterView.class);
    target.mLvGoodsType = Utils.findRequiredViewAsType(source, R.id.lv_goods_type, "field 'mLvGoodsType'", LabelsView.class);
    // Each lookup throws if its id is missing from the inflated row or has another view type, so
    // the layout must provide all fourteen ids.
    target.mStvSoldOut = Utils.findRequiredViewAsType(source, R.id.stv_sold_out, "field 'mStvSoldOut'", ShapeTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPriceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_type_title, "field 'mTvPriceTypeTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvStartingFrom = Utils.findRequiredViewAsType(source, R.id.tv_starting_from, "field 'mTvStartingFrom'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    // The progress bar and stock text sit inside mLlSkuProgress, so hiding that container hides
    // both.
    target.mPbStock = Utils.findRequiredViewAsType(source, R.id.pb_stock, "field 'mPbStock'", ProgressBar.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    target.mLlSkuProgress = Utils.findRequiredViewAsType(source, R.id.ll_sku_progress, "field 'mLlSkuProgress'", LinearLayout.class);
    target.mLvPriceDiscount = Utils.findRequiredViewAsType(source, R.id.lv_price_discount, "field 'mLvPriceDiscount'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mLvGoodsType = null;
    target.mStvSoldOut = null;
    target.mTvContent = null;
    target.mTvTitle = null;
    target.mTvPriceTypeTitle = null;
    target.mTvPrice = null;
    target.mTvStartingFrom = null;
    target.mLlPrice = null;
    target.mTvOriginalPrice = null;
    target.mPbStock = null;
    target.mTvStock = null;
    target.mLlSkuProgress = null;
    target.mLvPriceDiscount = null;
  }
}
