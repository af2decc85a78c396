/*
 * Screen activity that tells its base class to build CarOrderDetailView and gives it a fixed
 * toolbar title from getActivityTitle.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.CarOrderDetailView;

/**
 * 类的介绍：订单详情
 */
public class CarOrderDetailActivity extends ComBaseActivity<CarOrderDetailView> {

    @Override
    protected Class<CarOrderDetailView> createView() {
        return CarOrderDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "订单详情";
    }


}
