/*
 * Binds EmergencyRescueView to an activity, supplying only the view type through createView and a
 * fixed title through getActivityTitle.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.EmergencyRescueView;

public class EmergencyRescueActivity extends ComBaseActivity<EmergencyRescueView> {
    @Override
    protected Class<EmergencyRescueView> createView() {
        return EmergencyRescueView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "紧急救援";
    }
}
