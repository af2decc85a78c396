/*
 * Hosts the maintenance appointment record detail screen by giving the base activity
 * MaintenancePreDetailView as its view class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MaintenancePreDetailView;

/**
 * @describe 车辆维修预约记录详情
 */
public class MaintenancePreDetailActivity extends ComBaseActivity<MaintenancePreDetailView> {

    @Override
    protected Class<MaintenancePreDetailView> createView() {
        return MaintenancePreDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "预约记录详情";
    }
}
