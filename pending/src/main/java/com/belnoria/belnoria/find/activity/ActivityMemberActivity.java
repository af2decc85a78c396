/*
 * Hosts ActivityMemberView inside the ComBaseActivity shell and supplies its fixed title; the
 * screen's content comes from that view.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.ActivityMemberView;

public class ActivityMemberActivity extends ComBaseActivity<ActivityMemberView> {
    @Override
    protected Class<ActivityMemberView> createView() {
        return ActivityMemberView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "已报名用户";
    }
}
