/*
 * Screen activity that supplies BuyCarTestDriveOrderView as the view class for the base class and
 * returns a fixed title from getActivityTitle.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.BuyCarTestDriveOrderView;

/**
 * 类的介绍：试驾订单
 */
public class BuyCarTestDriveOrderActivity extends ComBaseActivity<BuyCarTestDriveOrderView> {

    @Override
    protected Class<BuyCarTestDriveOrderView> createView() {
        return BuyCarTestDriveOrderView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "试驾订单";
    }


}
