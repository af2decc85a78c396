/*
 * Task-centre screen that names TaskCenterView as its view class and sets the title 用户任务中心. It
 * recolours the toolbar black and lets the status bar and action bar overlay the window
 * background.
 */
package com.belnoria.belnoria.mine.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.view.impl.TaskCenterView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

/**
 * 任务中心
 */
public class TaskCenterActivity extends ComBaseActivity<TaskCenterView>{

    @Override
    protected void initTitle(IovToolbar mainToolbar) {
        // Base toolbar setup must run before the colour call, or the base setup would override the
        // black colour. A null toolbar is left untouched.
        super.initTitle(mainToolbar);
        if (mainToolbar != null) {
            mainToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        }
    }

    @Override
    protected Class<TaskCenterView> createView() {
        return TaskCenterView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "用户任务中心";
    }

    @Override
    protected boolean isStatusBarOverlay() {
        // 状态栏跟随window的背景色
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        // ActionBar 跟随window的背景色
        return true;
    }
}
