/*
 * Hosts ActivityVoteCreateView through ComBaseActivity under the title "活动报名" (activity sign-up);
 * no other base setting is overridden.
 */
package com.belnoria.belnoria.find.activity.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.activity.ActivityVoteCreateView;

public class ActivityVoteCreateActivity extends ComBaseActivity<ActivityVoteCreateView> {

    @Override
    protected Class<ActivityVoteCreateView> createView() {
        return ActivityVoteCreateView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "活动报名";
    }
}
