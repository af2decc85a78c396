/*
 * Names UserInfoView as the view class with the title 个人信息, and routes the back key to that view.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.UserInfoView;

public class UserInfoActivity extends ComBaseActivity<UserInfoView> {
    @Override
    protected Class<UserInfoView> createView() {
        return UserInfoView.class;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the activity's default back handling does not
        // run; what the view does decides the result.
        mBaseIovView.onBackPressed();
    }

    @Override
    protected String getActivityTitle() {
        return "个人信息";
    }
}
