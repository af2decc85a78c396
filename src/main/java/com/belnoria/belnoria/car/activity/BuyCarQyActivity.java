/*
 * Screen activity that tells its base class to build BuyCarQyView and returns a fixed title string
 * for the toolbar.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.BuyCarQyView;

/**
 * 类的介绍：客户权益
 */
public class BuyCarQyActivity extends ComBaseActivity<BuyCarQyView> {

    @Override
    protected Class<BuyCarQyView> createView() {
        return BuyCarQyView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "客户权益详情";
    }


}
