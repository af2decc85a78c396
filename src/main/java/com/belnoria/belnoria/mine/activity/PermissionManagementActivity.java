/*
 * Hosts the system permission management screen by giving the base activity
 * PermissionManagementView as its view class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.PermissionManagementView;

/**
 * @describe 系统授权管理
 */
public class PermissionManagementActivity extends ComBaseActivity<PermissionManagementView> {

    @Override
    protected Class<PermissionManagementView> createView() {
        return PermissionManagementView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "系统授权管理";
    }
}
