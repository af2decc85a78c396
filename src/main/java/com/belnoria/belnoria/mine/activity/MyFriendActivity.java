/*
 * Hosts the my-friends screen by giving the base activity MyFriendView as its view class and a
 * fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MyFriendView;

public class MyFriendActivity extends ComBaseActivity<MyFriendView> {

    @Override
    protected Class<MyFriendView> createView() {
        return MyFriendView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的好友";
    }

}
