/*
 * User reports screen that gives ComBaseActivity the UserReportsView class and the fixed title
 * "用户报告" (user reports), with no other overrides.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.UserReportsView;

public class UserReportsActivity extends ComBaseActivity<UserReportsView> {
    @Override
    protected Class<UserReportsView> createView() {
        return UserReportsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "用户报告";
    }
}
