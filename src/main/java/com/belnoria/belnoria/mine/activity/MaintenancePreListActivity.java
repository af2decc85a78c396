/*
 * Hosts the maintenance appointment record list screen by giving the base activity
 * MaintenancePreListView as its view class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MaintenancePreListView;

/**
 * @describe 车辆维修预约记录
 */
public class MaintenancePreListActivity extends ComBaseActivity<MaintenancePreListView> {

    @Override
    protected Class<MaintenancePreListView> createView() {
        return MaintenancePreListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "预约记录";
    }
}
