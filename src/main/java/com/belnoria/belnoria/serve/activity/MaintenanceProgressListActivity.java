/*
 * Binds MaintenanceProgressListView to an activity; it has the same toolbar title as
 * MaintenanceProgressActivity but keeps the inherited toolbar and back handling.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.MaintenanceProgressListView;

public class MaintenanceProgressListActivity extends ComBaseActivity<MaintenanceProgressListView> {
    @Override
    protected Class<MaintenanceProgressListView> createView() {
        return MaintenanceProgressListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "签到维修进度";
    }
}
