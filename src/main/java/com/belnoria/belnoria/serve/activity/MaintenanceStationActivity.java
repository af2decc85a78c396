/*
 * Binds MaintenanceStationView to an activity, supplying only the view type through createView and
 * a fixed toolbar title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.MaintenanceStationView;

public class MaintenanceStationActivity extends ComBaseActivity<MaintenanceStationView> {
    @Override
    protected Class<MaintenanceStationView> createView() {
        return MaintenanceStationView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "维保服务站";
    }
}
