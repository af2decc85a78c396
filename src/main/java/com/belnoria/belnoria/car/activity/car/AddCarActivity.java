/*
 * Screen for adding a vehicle: it gives ComBaseActivity the AddCarView class and the fixed toolbar
 * title "添加车辆" (add vehicle).
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.AddCarView;

public class AddCarActivity extends ComBaseActivity<AddCarView> {


    @Override
    protected Class<AddCarView> createView() {
        return AddCarView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "添加车辆";
    }
}
