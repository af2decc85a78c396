/*
 * Hosts the my-feedback screen by giving the base activity MyFeedbackView as its view class and a
 * fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MyFeedbackView;

/**
 * @describe 我的吐槽
 */
public class MyFeedbackActivity extends ComBaseActivity<MyFeedbackView> {

    @Override
    protected Class<MyFeedbackView> createView() {
        return MyFeedbackView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的吐槽";
    }
}
