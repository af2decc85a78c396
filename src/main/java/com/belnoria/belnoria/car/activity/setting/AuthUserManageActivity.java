/*
 * Authorised-user management screen. It gives the base activity AuthUserManageView's class to
 * instantiate and the same title that the details screen shows.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.AuthUserManageView;

public class AuthUserManageActivity extends ComBaseActivity<AuthUserManageView> {
    @Override
    protected Class<AuthUserManageView> createView() {
        return AuthUserManageView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "已授权用户管理";
    }
}
