/*
 * Hosts ClubMemberAuditView inside the ComBaseActivity shell and supplies its fixed title; all
 * content comes from that view.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.ClubMemberAuditView;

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
