/*
 * Trip track details screen. It hosts DrivingTrackDetailsView under "行程轨迹详情" (trip track details)
 * and keeps every other base-class default.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.DrivingTrackDetailsView;

public class DrivingTrackDetailsActivity extends ComBaseActivity<DrivingTrackDetailsView> {

    @Override
    protected Class<DrivingTrackDetailsView> createView() {
        return DrivingTrackDetailsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "行程轨迹详情";
    }
}
