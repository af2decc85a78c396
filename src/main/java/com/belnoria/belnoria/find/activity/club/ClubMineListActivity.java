/*
 * My-clubs screen that hosts ClubMineListView under the title "我的俱乐部" and keeps ComBaseActivity's
 * defaults for everything else.
 */
package com.belnoria.belnoria.find.activity.club;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.club.ClubMineListView;

public class ClubMineListActivity extends ComBaseActivity<ClubMineListView> {

    @Override
    protected Class<ClubMineListView> createView() {
        return ClubMineListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的俱乐部";
    }

}
