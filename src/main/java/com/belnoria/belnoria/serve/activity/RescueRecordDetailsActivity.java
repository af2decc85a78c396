/*
 * Binds RescueRecordDetailsView to an activity; its title string is the same one
 * EmergencyRescueApplyActivity returns, not a separate details title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.RescueRecordDetailsView;

public class RescueRecordDetailsActivity extends ComBaseActivity<RescueRecordDetailsView> {
    @Override
    protected Class<RescueRecordDetailsView> createView() {
        return RescueRecordDetailsView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "紧急救援申请";
    }
}
