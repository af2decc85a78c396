/*
 * Names SetUserNicknameView, imported from the presenter.impl package, as the view class for
 * ComBaseActivity, with the fixed title 用户昵称.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.presenter.impl.SetUserNicknameView;

public class SetUserNicknameActivity extends ComBaseActivity<SetUserNicknameView> {
    @Override
    protected Class<SetUserNicknameView> createView() {
        return SetUserNicknameView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "用户昵称";
    }
}
