/*
 * Trip track screen that gives ComBaseActivity the DrivingTrackView class and the title "行程轨迹"
 * (trip track).
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.DrivingTrackView;

public class DrivingTrackActivity extends ComBaseActivity<DrivingTrackView> {

    @Override
    protected Class<DrivingTrackView> createView() {
        return DrivingTrackView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "行程轨迹";
    }
}
