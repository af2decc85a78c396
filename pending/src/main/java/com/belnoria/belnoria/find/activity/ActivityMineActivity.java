/*
 * Hosts MyActivityView with a fixed title and adds a toolbar menu entry whose click routes to the
 * mine_reward_list path.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.MyActivityView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class ActivityMineActivity extends ComBaseActivity<MyActivityView> {

    @Override
    protected void initTitle(IovToolbar toolbar) {
        super.initTitle(toolbar);
        // The menu entry is added only when a toolbar is passed in; with a null toolbar the screen
        // has no reward shortcut.
        if (toolbar != null)
            toolbar.setMenu("我的奖品", v -> {
                RouterUtils.navigation("/find/mine_reward_list");

            });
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
