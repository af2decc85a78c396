/*
 * Vehicle confirmation screen after a code scan. The base activity hosts ScanVehicleView under the
 * title "扫码车辆确认" with default window settings.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.ScanVehicleView;

public class ScanVehicleActivity extends ComBaseActivity<ScanVehicleView> {
    @Override
    protected Class<ScanVehicleView> createView() {
        return ScanVehicleView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "扫码车辆确认";
    }
}
