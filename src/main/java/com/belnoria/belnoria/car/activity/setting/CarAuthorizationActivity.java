/*
 * Vehicle authorisation screen. It supplies CarAuthorizationView as the content class and a fixed
 * title for the base activity to show.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.CarAuthorizationView;

public class CarAuthorizationActivity extends ComBaseActivity<CarAuthorizationView> {
    @Override
    protected Class<CarAuthorizationView> createView() {
        return CarAuthorizationView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车辆授权";
    }
}
