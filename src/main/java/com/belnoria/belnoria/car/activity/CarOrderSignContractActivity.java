/*
 * Contract-signing screen that gives ComBaseActivity a fixed title and CarOrderSignContractView as
 * its view class through its two overrides.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.CarOrderSignContractView;

public class CarOrderSignContractActivity extends ComBaseActivity<CarOrderSignContractView> {
    @Override
    protected String getActivityTitle() {
        return "签署合同";
    }

    @Override
    protected Class<CarOrderSignContractView> createView() {
        return CarOrderSignContractView.class;
    }
}
