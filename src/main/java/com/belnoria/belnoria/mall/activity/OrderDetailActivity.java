/*
 * Screen shell that names OrderDetailView as the view for ComBaseActivity and returns a fixed
 * order-detail title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.OrderDetailView;

public class OrderDetailActivity extends ComBaseActivity<OrderDetailView> {
    @Override
    protected Class<OrderDetailView> createView() {
        return OrderDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "订单详情";
    }

}
