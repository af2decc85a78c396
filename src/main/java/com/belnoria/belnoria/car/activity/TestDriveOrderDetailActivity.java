/*
 * Screen activity that tells its base class to build TestDriveOrderDetailView and returns a fixed
 * toolbar title string.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.TestDriveOrderDetailView;

/**
 * 类的介绍：试驾订单详情
 */
public class TestDriveOrderDetailActivity extends ComBaseActivity<TestDriveOrderDetailView> {

    @Override
    protected Class<TestDriveOrderDetailView> createView() {
        return TestDriveOrderDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "订单详情";
    }


}
