/*
 * Vehicle management screen: the base activity receives CarManageView as its view type and "车辆管理"
 * as its title.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.CarManageView;

public class CarManageActivity extends ComBaseActivity<CarManageView> {
    @Override
    protected Class<CarManageView> createView() {
        return CarManageView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车辆管理";
    }
}
