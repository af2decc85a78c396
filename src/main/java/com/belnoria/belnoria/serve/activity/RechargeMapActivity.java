/*
 * Activity that passes RechargeMapView to its base as the view class and titles the screen 公共充电
 * (public charging).
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.RechargeMapView;

public class RechargeMapActivity extends ComBaseActivity<RechargeMapView> {
    @Override
    protected Class<RechargeMapView> createView() {
        return RechargeMapView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "公共充电";
    }
}
