/*
 * Hosts the rights card screen by giving the base activity MyRightsCardView as its view class and
 * a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MyRightsCardView;

/**
 * @describe 权益卡
 */
public class MyRightsCardActivity extends ComBaseActivity<MyRightsCardView> {

    @Override
    protected Class<MyRightsCardView> createView() {
        return MyRightsCardView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "权益卡";
    }

}
