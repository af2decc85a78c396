/*
 * Connects an AddBuyGoodsAdapter.ViewHolder to its item layout: the constructor looks up ten views
 * by id, including the mixed-payment container and the check button, and stores them in the
 * holder, while unbind nulls them again. Binding must precede unbind, and unbind is allowed once.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeRadioButton;

public class AddBuyGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that gets the views; nulled by the first unbind, so a later call can tell the bindings
   * are gone.
   */
  private AddBuyGoodsAdapter.ViewHolder target;

  @UiThread
  public AddBuyGoodsAdapter$ViewHolder_ViewBinding(AddBuyGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws with the quoted field name if the id cannot be found under source or the
    // view is of another class, so every id here must exist in the row layout with a matching
    // type.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'mTvSku'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mClMixPrice = Utils.findRequiredViewAsType(source, R.id.cl_mix_price, "field 'mClMixPrice'", ConstraintLayout.class);
    target.mTvMixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mix_integral, "field 'mTvMixIntegral'", TextView.class);
    target.mTvMixCash = Utils.findRequiredViewAsType(source, R.id.tv_mix_cash, "field 'mTvMixCash'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // The check button is bound as a ShapeRadioButton, so the layout view with this id must be
    // one.
    target.mRbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'mRbCheck'", ShapeRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBuyGoodsAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvSku = null;
    target.mTvOriginalPrice = null;
    target.mTvPrice = null;
    target.mClMixPrice = null;
    target.mTvMixIntegral = null;
    target.mTvMixCash = null;
    target.mTvDesc = null;
    target.mRbCheck = null;
  }
}
