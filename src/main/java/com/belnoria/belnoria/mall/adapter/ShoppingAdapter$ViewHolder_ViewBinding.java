/*
 * Wires the twelve views of a shopping cart row into a ShoppingAdapter.ViewHolder. The constructor
 * looks up each required view by id in the row view, casts it to the field's type and assigns it
 * to the holder. unbind drops the holder reference and sets every one of those fields back to
 * null, so the holder no longer keeps the views.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.widget.NumberEditText;

public class ShoppingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingAdapter.ViewHolder target;

  public ShoppingAdapter$ViewHolder_ViewBinding(ShoppingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required, so the row layout must contain each listed id with a
    // compatible view type. When one is missing, the quoted field name identifies it in the
    // failure.
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", ImageView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'mTvFailure'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mClMixPrice = Utils.findRequiredViewAsType(source, R.id.cl_mix_price, "field 'mClMixPrice'", ConstraintLayout.class);
    target.mTvMixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_mix_integral, "field 'mTvMixIntegral'", TextView.class);
    target.mTvMixCash = Utils.findRequiredViewAsType(source, R.id.tv_mix_cash, "field 'mTvMixCash'", TextView.class);
    target.mTvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'mTvSub'", TextView.class);
    // The view with id et_count must be the module's NumberEditText, not a plain EditText, or the
    // typed lookup fails.
    target.mEtCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'mEtCount'", NumberEditText.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the target is nulled on the first call, so calling unbind
    // again throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCheck = null;
    target.mIvPic = null;
    target.mTvFailure = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvPrice = null;
    target.mClMixPrice = null;
    target.mTvMixIntegral = null;
    target.mTvMixCash = null;
    target.mTvSub = null;
    target.mEtCount = null;
    target.mTvAdd = null;
  }
}
