/*
 * Entry-details screen that hosts ActivityVoteDetailView under the title "作品详情" (work details) and
 * overrides nothing else from ComBaseActivity.
 */
package com.belnoria.belnoria.find.activity.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.activity.ActivityVoteDetailView;

public class ActivityVoteDetailActivity extends ComBaseActivity<ActivityVoteDetailView> {
    @Override
    protected Class<ActivityVoteDetailView> createView() {
        return ActivityVoteDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "作品详情";
    }
}
