/*
 * Club-members screen that hosts ClubMemberView under the title "俱乐部成员" and overrides nothing else
 * from ComBaseActivity.
 */
package com.belnoria.belnoria.find.activity.club;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubMemberView;

public class ClubMemberActivity extends ComBaseActivity<ClubMemberView> {
    @Override
    protected Class<ClubMemberView> createView() {
        return ClubMemberView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "俱乐部成员";
    }
}
