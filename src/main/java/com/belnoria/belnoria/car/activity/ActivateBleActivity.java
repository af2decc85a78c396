/*
 * Screen activity that hands its base class the ActivateBleView class to build, plus a fixed
 * toolbar title string returned from getActivityTitle.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.ActivateBleView;

/**
 * 类的介绍：激活蓝牙钥匙
 */
public class ActivateBleActivity extends ComBaseActivity<ActivateBleView> {

    @Override
    protected Class<ActivateBleView> createView() {
        return ActivateBleView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "激活蓝牙钥匙";
    }

}
