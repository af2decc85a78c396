/*
 * Screen activity that hands BuyCarSureOrderView to its base class through createView and supplies
 * a fixed toolbar title.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.BuyCarSureOrderView;

/**
 * 类的介绍：确认订单
 */
public class BuyCarSureOrderActivity extends ComBaseActivity<BuyCarSureOrderView> {

    @Override
    protected Class<BuyCarSureOrderView> createView() {
        return BuyCarSureOrderView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "确认订单";
    }

}
