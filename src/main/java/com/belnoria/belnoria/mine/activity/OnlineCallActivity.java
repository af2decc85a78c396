/*
 * Hosts the online customer service screen by giving the base activity OnlineCallView as its view
 * class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.OnlineCallView;

/**
 * @describe 在线客服
 */
public class OnlineCallActivity extends ComBaseActivity<OnlineCallView> {

    @Override
    protected Class<OnlineCallView> createView() {
        return OnlineCallView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "在线客服";
    }
}
