/*
 * Vote-details screen that hosts ActivityVoteView under the title "投票详情" and leaves every other
 * setting to ComBaseActivity.
 */
package com.belnoria.belnoria.find.activity.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.activity.ActivityVoteView;

public class ActivityVoteActivity extends ComBaseActivity<ActivityVoteView> {
    @Override
    protected Class<ActivityVoteView> createView() {
        return ActivityVoteView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "投票详情";
    }
}
