/*
 * Hosts BuyCarIndexView without a visible activity title, overriding the base hooks so the action
 * bar and status bar overlay flags are on and the title is turned off.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.BuyCarIndexView;

/**
 * 类的介绍：购车首页
 */
public class BuyCarIndexActivity extends ComBaseActivity<BuyCarIndexView> {

    @Override
    protected Class<BuyCarIndexView> createView() {
        return BuyCarIndexView.class;
    }

    /**
     * An empty string is returned here because isNeedActivityTitle below returns false, so no
     * title text is needed.
     */
    @Override
    protected String getActivityTitle() {
        return "";
    }


    /**
     * isActionBarOverlay and isStatusBarOverlay both return true, so they are set as a pair.
     */
    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }


}
