/*
 * Driving recorder screen. It supplies TachographView as the content class and a fixed title,
 * which the base activity builds and shows.
 */
package com.belnoria.belnoria.car.activity.drivingDrecorder;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.drivingDrecorder.TachographView;

/**
 * 行车记录仪
 */
public class TachographActivity extends ComBaseActivity<TachographView> {
    @Override
    protected Class<TachographView> createView() {
        return TachographView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "行车记录仪";
    }
}
