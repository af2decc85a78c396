/*
 * Add-club screen that hosts ClubRelationListView under the title "添加俱乐部" (add club), with every
 * other setting left to ComBaseActivity.
 */
package com.belnoria.belnoria.find.activity.club;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubRelationListView;

public class ClubRelationActivity extends ComBaseActivity<ClubRelationListView> {
    @Override
    protected Class<ClubRelationListView> createView() {
        return ClubRelationListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "添加俱乐部";
    }

}
