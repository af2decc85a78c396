/*
 * Parking help screen. It supplies ParkHelpView's class for the base activity to build and a fixed
 * title.
 */
package com.belnoria.belnoria.car.activity.parking;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.parking.ParkHelpView;

/**
 * 泊车帮助
 */
public class ParkHelpActivity extends ComBaseActivity<ParkHelpView> {
    @Override
    protected Class<ParkHelpView> createView() {
        return ParkHelpView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "帮助";
    }
}
