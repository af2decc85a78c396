/*
 * Activity that shows PartnershipVehicleView as its content and supplies a fixed title string
 * through getActivityTitle.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.view.impl.PartnershipVehicleView;

/**
 * 风行合伙人计划
 */
public class PartnershipVehicleActivity extends ComBaseActivity<PartnershipVehicleView> {

    @Override
    protected Class<PartnershipVehicleView> createView() {
        return PartnershipVehicleView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "风行合伙人计划";
    }
}
