/*
 * Attaches a CouponDetailView to its inflated layout. The constructor looks up each bound view by
 * id, casts it to the field's type and stores it, and routes clicks on the regift text to
 * onRegiftClick. unbind reverses this: it nulls every field and removes the click listener, and it
 * can run only once per binding.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;

public class CouponDetailView_ViewBinding implements Unbinder {
  private CouponDetailView target;

  /**
   * Kept only so unbind can remove the click listener the constructor installed.
   */
  private View regiftClickView;

  public CouponDetailView_ViewBinding(CouponDetailView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing from
    // source, and a view of the wrong type also fails, so a layout change that drops a view stops
    // binding at once.
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_coupon_qrcode, "field 'mIvQrCode'", ImageView.class);
    target.mIvBarCode = Utils.findRequiredViewAsType(source, R.id.iv_coupon_barcode, "field 'mIvBarCode'", ImageView.class);
    target.mTvBarcodeValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_barcode_value, "field 'mTvBarcodeValue'", TextView.class);
    target.mTvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'mTvCouponValue'", TextView.class);
    target.mTvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'mTvCouponCondition'", TextView.class);
    target.mConValue = Utils.findRequiredViewAsType(source, R.id.con_value, "field 'mConValue'", ConstraintLayout.class);
    target.mRlCouponValue = Utils.findRequiredViewAsType(source, R.id.rl_coupon_value, "field 'mRlCouponValue'", RelativeLayout.class);
    target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
    target.mTvCouponEndDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_end_date, "field 'mTvCouponEndDate'", TextView.class);
    target.mTvUseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon, "field 'mTvUseCoupon'", TextView.class);
    // The regift view is looked up once and serves both the field and the click handler, which is
    // why the description names both.
    view = Utils.findRequiredView(source, R.id.tv_regift, "field 'mTvRegift' and method 'onRegiftClick'");
    target.mTvRegift = Utils.castView(view, R.id.tv_regift, "field 'mTvRegift'", TextView.class);
    regiftClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap opens the regift dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegiftClick(clicked);
      }
    });
    target.mTvCouponUseScope = Utils.findRequiredViewAsType(source, R.id.tv_coupon_use_scope, "field 'mTvCouponUseScope'", TextView.class);
    target.mTvCouponScopeShop = Utils.findRequiredViewAsType(source, R.id.tv_coupon_scope_shop, "field 'mTvCouponScopeShop'", TextView.class);
    target.mTvCouponScopeGoods = Utils.findRequiredViewAsType(source, R.id.tv_coupon_scope_goods, "field 'mTvCouponScopeGoods'", TextView.class);
    target.tvCouponUseRemark = Utils.findRequiredViewAsType(source, R.id.tv_coupon_useRemark, "field 'tvCouponUseRemark'", TextView.class);
    target.tvLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tvLimitNum'", TextView.class);
    target.tvLimitType = Utils.findRequiredViewAsType(source, R.id.tv_limit_type, "field 'tvLimitType'", TextView.class);
    target.tv_coupon_scope_fw = Utils.findRequiredViewAsType(source, R.id.tv_coupon_scope_fw, "field 'tv_coupon_scope_fw'", TextView.class);
    target.mGroupQrCode = Utils.findRequiredViewAsType(source, R.id.group_info_qr_content, "field 'mGroupQrCode'", Group.class);
  }

  @Override
  public void unbind() {
    CouponDetailView target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQrCode = null;
    target.mIvBarCode = null;
    target.mTvBarcodeValue = null;
    target.mTvCouponValue = null;
    target.mTvCouponCondition = null;
    target.mConValue = null;
    target.mRlCouponValue = null;
    target.mTvCouponTitle = null;
    target.mTvCouponEndDate = null;
    target.mTvUseCoupon = null;
    target.mTvRegift = null;
    target.mTvCouponUseScope = null;
    target.mTvCouponScopeShop = null;
    target.mTvCouponScopeGoods = null;
    target.tvCouponUseRemark = null;
    target.tvLimitNum = null;
    target.tvLimitType = null;
    target.tv_coupon_scope_fw = null;
    target.mGroupQrCode = null;

    // Removing the listener drops its reference to target, so the view no longer calls into a
    // released CouponDetailView.
    regiftClickView.setOnClickListener(null);
    regiftClickView = null;
  }
}
