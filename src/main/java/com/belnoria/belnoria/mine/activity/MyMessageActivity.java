/*
 * Hosts the my-messages screen by giving the base activity MyMessageView as its view class and a
 * fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MyMessageView;

public class MyMessageActivity extends ComBaseActivity<MyMessageView> {

    @Override
    protected Class<MyMessageView> createView() {
        return MyMessageView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的消息";
    }
}
