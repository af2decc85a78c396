/*
 * Binds and clears the eight views of a MyRightsCardAdapter coupon row. The constructor looks up
 * each view in the row by id and stores it in the matching holder field. unbind nulls those same
 * fields and may run only once per instance.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class MyRightsCardAdapter$CouponItemViewHolder_ViewBinding implements Unbinder {
  private MyRightsCardAdapter.CouponItemViewHolder target;

  public MyRightsCardAdapter$CouponItemViewHolder_ViewBinding(
      MyRightsCardAdapter.CouponItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found has a
    // different type. The quoted field text names the field in that error.
    target.mRlCouponHeader = Utils.findRequiredViewAsType(source, R.id.rl_coupon_header, "field 'mRlCouponHeader'", LinearLayout.class);
    target.mTvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'mTvCouponValue'", TextView.class);
    target.mTvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'mTvCouponCondition'", TextView.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mTvCouponEndDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_end_date, "field 'mTvCouponEndDate'", TextView.class);
    target.mTvCouponDetailCheck = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail_check, "field 'mTvCouponDetailCheck'", TextView.class);
    target.mTvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tv_get_coupon, "field 'mTvGetCoupon'", TextView.class);
    target.mIvCouponStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status, "field 'mIvCouponStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyRightsCardAdapter.CouponItemViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail here, instead of nulling the fields
    // twice.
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
