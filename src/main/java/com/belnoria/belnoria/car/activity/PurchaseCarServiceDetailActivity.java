/*
 * Hosts PurchaseCarServiceDetailView with no activity title, turning on both the action bar and
 * status bar overlay flags through base-class hooks.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.PurchaseCarServiceDetailView;

/**
 * 类的介绍：购车服务详情
 */
public class PurchaseCarServiceDetailActivity extends ComBaseActivity<PurchaseCarServiceDetailView> {

    @Override
    protected Class<PurchaseCarServiceDetailView> createView() {
        return PurchaseCarServiceDetailView.class;
    }

    /**
     * Returns empty because isNeedActivityTitle below returns false, so no title text is used.
     */
    @Override
    protected String getActivityTitle() {
        return "";
    }


    /**
     * isActionBarOverlay and isStatusBarOverlay both return true and are set as a pair.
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
