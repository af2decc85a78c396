/*
 * Screen shell that names OrderView as the view for ComBaseActivity and returns the fixed
 * mall-orders title.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.OrderView;

public class OrderActivity extends ComBaseActivity<OrderView> {
    @Override
    protected Class<OrderView> createView() {
        return OrderView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "商城订单";
    }

}
