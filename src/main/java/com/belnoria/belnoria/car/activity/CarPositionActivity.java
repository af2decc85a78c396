/*
 * Screen activity that tells its base class to build CarPositionView and returns a fixed title
 * string for the toolbar.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.CarPositionView;

/**
 * 类的介绍：位置服务
 */
public class CarPositionActivity extends ComBaseActivity<CarPositionView> {

    @Override
    protected Class<CarPositionView> createView() {
        return CarPositionView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "位置服务";
    }

}
