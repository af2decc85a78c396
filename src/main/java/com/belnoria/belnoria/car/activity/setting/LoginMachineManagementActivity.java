/*
 * Logged-in head unit management screen. It supplies LoginMachineManagementView as the content
 * class and a fixed title for the base activity.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.LoginMachineManagementView;

public class LoginMachineManagementActivity extends ComBaseActivity<LoginMachineManagementView> {
    @Override
    protected Class<LoginMachineManagementView> createView() {
        return LoginMachineManagementView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "登录车机管理";
    }
}
