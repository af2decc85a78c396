/*
 * Smart battery top-up screen ("智能补电"). It pairs CarIntelligentRechargeView with its fixed title
 * and keeps the default window style.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.CarIntelligentRechargeView;

public class CarIntelligentRechargeActivity extends ComBaseActivity<CarIntelligentRechargeView> {
    @Override
    protected Class<CarIntelligentRechargeView> createView() {
        return CarIntelligentRechargeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "智能补电";
    }
}
