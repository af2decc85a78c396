/*
 * Hosts ActivityPrintView inside the ComBaseActivity shell and returns null as its title instead
 * of a string, so the view supplies everything shown.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.ActivityPrintView;

public class ActivityPrintActivity extends ComBaseActivity<ActivityPrintView> {

    @Override
    protected Class<ActivityPrintView> createView() {
        return ActivityPrintView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }
}
