/*
 * Hosts CarUnactivatedView; its title "点击选择车辆" asks the user to tap to choose a vehicle.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.CarUnactivatedView;

public class CarUnactivatedActivity extends ComBaseActivity<CarUnactivatedView> {
    @Override
    protected Class<CarUnactivatedView> createView() {
        return CarUnactivatedView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "点击选择车辆";
    }
}
