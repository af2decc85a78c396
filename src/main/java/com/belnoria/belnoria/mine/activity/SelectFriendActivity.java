/*
 * Names SelectFriendView as the view class for ComBaseActivity and sets the fixed title 我的好友;
 * these two overrides are the class's whole behaviour.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.SelectFriendView;

public class SelectFriendActivity extends ComBaseActivity<SelectFriendView>{

    @Override
    protected Class<SelectFriendView> createView() {
        return SelectFriendView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的好友";
    }
}
