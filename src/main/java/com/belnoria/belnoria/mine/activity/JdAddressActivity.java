/*
 * Hosts the address-setting screen by giving the base activity JdAddressView as its view class and
 * a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.JdAddressView;

/**
 * @describe 设置地址
 */
public class JdAddressActivity extends ComBaseActivity<JdAddressView> {

    @Override
    protected Class<JdAddressView> createView() {
        return JdAddressView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "设置地址";
    }
}
