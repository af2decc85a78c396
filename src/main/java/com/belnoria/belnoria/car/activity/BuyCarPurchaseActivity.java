/*
 * Screen activity that supplies BuyCarPurchaseView as the view class for the base class to build,
 * together with a fixed toolbar title.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.BuyCarPurchaseView;

/**
 * 类的介绍：购车配置车型
 */
public class BuyCarPurchaseActivity extends ComBaseActivity<BuyCarPurchaseView> {

    @Override
    protected Class<BuyCarPurchaseView> createView() {
        return BuyCarPurchaseView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "配置车型";
    }


}
