/*
 * Looks up the eight views of a coupon-center row by id and stores them in a
 * CouponCenterAdapter.CouponItemViewHolder, then nulls them on unbind so the holder stops
 * referencing the row. Each lookup requires the view to exist with the stated class. The
 * field-name string is the label used in the error if it does not.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class CouponCenterAdapter$CouponItemViewHolder_ViewBinding implements Unbinder {
  private CouponCenterAdapter.CouponItemViewHolder target;

  public CouponCenterAdapter$CouponItemViewHolder_ViewBinding(CouponCenterAdapter.CouponItemViewHolder target,
      View source) {
    // The target is kept only so unbind can clear this same holder later.
    this.target = target;

    target.mRlCouponHeader = Utils.findRequiredViewAsType(source, R.id.rl_coupon_header, "field 'mRlCouponHeader'", LinearLayout.class);
    target.mTvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'mTvCouponValue'", TextView.class);
    target.mTvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'mTvCouponCondition'", TextView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mTvCouponEndDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_end_date, "field 'mTvCouponEndDate'", TextView.class);
    target.mTvCouponDetailCheck = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail_check, "field 'mTvCouponDetailCheck'", TextView.class);
    target.mTvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'mTvGetCoupon'", ShapeTextView.class);
    target.mIvCouponStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status, "field 'mIvCouponStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponCenterAdapter.CouponItemViewHolder target = this.target;
    // A second unbind throws because the first call already cleared the target, so the field
    // clearing below runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlCouponHeader = null;
    target.mTvCouponValue = null;
    target.mTvCouponCondition = null;
    target.mTvCouponTitle = null;
    target.mTvCouponEndDate = null;
    target.mTvCouponDetailCheck = null;
    target.mTvGetCoupon = null;
    target.mIvCouponStatus = null;
  }
}
