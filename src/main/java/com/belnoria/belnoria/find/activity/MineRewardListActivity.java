/*
 * Hosts MineRewardListView in ComBaseActivity, given through createView, with the title 我的奖品 (my
 * prizes).
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.MineRewardListView;

public class MineRewardListActivity extends ComBaseActivity<MineRewardListView> {
    @Override
    protected Class<MineRewardListView> createView() {
        return MineRewardListView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的奖品";
    }
}
