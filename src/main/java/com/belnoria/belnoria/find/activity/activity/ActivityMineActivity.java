/*
 * My-activities screen that hosts MyActivityView under the title "我的活动". After the base toolbar
 * setup, it adds a toolbar menu entry "我的奖品" (my prizes) that routes through RouterUtils to
 * /find/mine_reward_list.
 */
package com.belnoria.belnoria.find.activity.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.MyActivityView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class ActivityMineActivity extends ComBaseActivity<MyActivityView> {

    @Override
    protected void initTitle(IovToolbar toolbar) {
        super.initTitle(toolbar);
        // No menu entry is added when the toolbar passed in is null.
        if (toolbar != null) {
            toolbar.setMenu("我的奖品", view -> {
                RouterUtils.navigation("/find/mine_reward_list");
            });
        }
    }

    @Override
    protected Class<MyActivityView> createView() {
        return MyActivityView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "我的活动";
    }
}
