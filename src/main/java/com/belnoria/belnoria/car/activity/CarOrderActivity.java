/*
 * Screen activity that supplies CarOrderView to its base class through createView and returns a
 * fixed title string.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.CarOrderView;

/**
 * 类的介绍：购车订单
 */
public class CarOrderActivity extends ComBaseActivity<CarOrderView> {

    @Override
    protected Class<CarOrderView> createView() {
        return CarOrderView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "购车订单";
    }


}
