/*
 * Fills the seven view fields of a CouponAdapter.CouponViewHolder from its item view, and later
 * clears them. The constructor looks up each id under source with ButterKnife's Utils, casts the
 * view to the field's type and assigns it to the holder. unbind sets the same fields back to null.
 * The holder stays in target until unbind, so unbind works only once.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.CouponViewHolder target;

  public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder target,
      View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_type, "field 'mTvCouponType'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields means a second unbind finds null and throws,
    // instead of quietly clearing the holder again.
    CouponAdapter.CouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mImgCheck = null;
    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTvTips = null;
    target.mTvCouponType = null;
    target.mTvContent = null;
  }
}
