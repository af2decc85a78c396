/*
 * Connects the seven views of a coupon row to MallGetCouponAdapter.ViewHolder's fields and later
 * releases them. The constructor resolves each view by id inside source. unbind nulls every field
 * and may be called only once.
 */
package com.belnoria.belnoria.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class MallGetCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallGetCouponAdapter.ViewHolder target;

    @UiThread
    public MallGetCouponAdapter$ViewHolder_ViewBinding(MallGetCouponAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mTvCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'mTvCouponValue'", TextView.class);
        target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
        // mLine and mVGetCoupon are fetched with findRequiredView as plain Views, so any view type
        // with these ids is accepted. The other five lookups also check the declared class.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'mTvCouponTitle'", TextView.class);
        target.mTvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'mTvCouponCondition'", TextView.class);
        // v_get_coupon is the child id the adapter registers for child clicks, and here it must
        // exist in the row layout.
        target.mVGetCoupon = Utils.findRequiredView(source, R.id.v_get_coupon, "field 'mVGetCoupon'");
    }

    @Override
    public void unbind() {
        MallGetCouponAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second call finds null and throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBg = null;
        target.mTvCouponValue = null;
        target.mLlPrice = null;
        target.mLine =null;
        target.mTvCouponTitle = null;
        target.mTvCouponCondition = null;
        target.mVGetCoupon = null;
    }
}
