/*
 * In-car fridge screen. It supplies a title string, but it turns off the title bar and lays its
 * content under the status and action bars, like the camera guide screen.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.CarFridgeView;

/**
 * 车载冰箱相关界面
 */
public class CarFridgeActivity extends ComBaseActivity<CarFridgeView> {

    @Override
    protected Class<CarFridgeView> createView() {
        return CarFridgeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车载冰箱";
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

}
