/*
 * Hosts the partner registration screen by giving the base activity RegisterPartnershipView as its
 * view class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.RegisterPartnershipView;

/**
 * @describe 风行合伙人计划
 */
public class RegisterPartnershipActivity extends ComBaseActivity<RegisterPartnershipView> {

    @Override
    protected Class<RegisterPartnershipView> createView() {
        return RegisterPartnershipView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "注册风行合伙人";
    }

}
