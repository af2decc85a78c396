/*
 * Screen activity that tells its base class to build BuyCarPayView and gives it a fixed title
 * string for the toolbar.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.BuyCarPayView;

/**
 * 类的介绍：购车支付
 */
public class BuyCarPayActivity extends ComBaseActivity<BuyCarPayView> {

    @Override
    protected Class<BuyCarPayView> createView() {
        return BuyCarPayView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "确定支付";
    }


}
