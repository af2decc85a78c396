/*
 * Hosts the delivery address list screen by giving the base activity MineAddressView as its view
 * class and a fixed title.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.MineAddressView;

/**
 * @describe 收货地址
 */
public class MineAddressActivity extends ComBaseActivity<MineAddressView> {

    @Override
    protected Class<MineAddressView> createView() {
        return MineAddressView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "收货地址";
    }
}
