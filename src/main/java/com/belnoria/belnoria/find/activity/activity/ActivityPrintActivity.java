/*
 * Hosts ActivityPrintView through ComBaseActivity and returns null as its title, leaving every
 * other setting to the base class.
 */
package com.belnoria.belnoria.find.activity.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.activity.ActivityPrintView;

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
