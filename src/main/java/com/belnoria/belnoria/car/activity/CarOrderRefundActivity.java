/*
 * Screen activity that hands CarOrderRefundView to its base class as the view to build and
 * supplies a fixed toolbar title.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.CarOrderRefundView;

/**
 * 类的介绍：申请退款
 */
public class CarOrderRefundActivity extends ComBaseActivity<CarOrderRefundView> {

    @Override
    protected Class<CarOrderRefundView> createView() {
        return CarOrderRefundView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "申请退款";
    }

}
