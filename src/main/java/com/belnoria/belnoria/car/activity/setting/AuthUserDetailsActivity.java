/*
 * Authorised-user details screen. It gives the base activity AuthUserDetailsView's class to
 * instantiate and a title that is identical to the management screen's.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.AuthUserDetailsView;

public class AuthUserDetailsActivity extends ComBaseActivity<AuthUserDetailsView> {
    @Override
    protected Class<AuthUserDetailsView> createView() {
        return AuthUserDetailsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "已授权用户管理";
    }
}
