/*
 * Hosts the coupon detail screen by giving the base activity CouponDetailView as its view class
 * and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.CouponDetailView;

/**
 * @describe 优惠券详情
 */
public class CouponDetailActivity extends ComBaseActivity<CouponDetailView> {

    @Override
    protected Class<CouponDetailView> createView() {
        return CouponDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "优惠券详情";
    }
}
