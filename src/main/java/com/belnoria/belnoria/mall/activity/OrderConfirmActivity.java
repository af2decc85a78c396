/*
 * Screen shell that names OrderConfirmView as the view for ComBaseActivity and returns a fixed
 * confirm-order title, with nothing else.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.OrderConfirmView;

/**
 * 确认订单
 */
public class OrderConfirmActivity extends ComBaseActivity<OrderConfirmView> {
    @Override
    protected Class<OrderConfirmView> createView() {
        return OrderConfirmView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "确认订单";
    }
}
