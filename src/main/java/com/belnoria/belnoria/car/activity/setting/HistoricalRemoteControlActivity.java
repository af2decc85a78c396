/*
 * Remote-control history screen. It supplies HistoricalRemoteControlView as the content class and
 * a fixed title for the base activity to show.
 */
package com.belnoria.belnoria.car.activity.setting;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.setting.impl.HistoricalRemoteControlView;

public class HistoricalRemoteControlActivity extends ComBaseActivity<HistoricalRemoteControlView> {
    @Override
    protected Class<HistoricalRemoteControlView> createView() {
        return HistoricalRemoteControlView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "历史远控";
    }
}
