/*
 * Licence-plate editing screen that binds CarPlateUpdateView to ComBaseActivity and labels the
 * toolbar "车牌号" (plate number).
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.CarPlateUpdateView;

public class CarPlateUpdateActivity extends ComBaseActivity<CarPlateUpdateView> {

    @Override
    protected Class<CarPlateUpdateView> createView() {
        return CarPlateUpdateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车牌号";
    }
}
