/*
 * Charging centre screen that gives ComBaseActivity the ChargingView class and the title "充电中心"
 * (charging centre).
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.ChargingView;

public class ChargingActivity extends ComBaseActivity<ChargingView> {

    @Override
    protected Class<ChargingView> createView() {
        return ChargingView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "充电中心";
    }
}
