/*
 * Member-application screen that hosts ClubMemberAuditView under the title "成员申请" (member
 * applications), with all other settings taken from ComBaseActivity.
 */
package com.belnoria.belnoria.find.activity.club;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubMemberAuditView;

public class ClubMemberAuditActivity extends ComBaseActivity<ClubMemberAuditView> {
    @Override
    protected Class<ClubMemberAuditView> createView() {
        return ClubMemberAuditView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "成员申请";
    }
}
