/*
 * Hosts RelationActivityView with the title 关联活动计划 and adds a confirm menu item to the toolbar,
 * which hands submission to the hosted view.
 */
package com.belnoria.belnoria.find.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.view.impl.RelationActivityView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class RelationActivityActivity extends ComBaseActivity<RelationActivityView> {
    @Override
    protected Class<RelationActivityView> createView() {
        return RelationActivityView.class;
    }

    @Override
    protected void initTitle(final IovToolbar actionbar) {
        super.initTitle(actionbar);
        if (actionbar != null) {
            // The 确定 (confirm) item calls onClickSubmit only when the hosted view exists, so a tap
            // made before the view is set does nothing.
            actionbar.setMenu("确定", v -> {
                if (mBaseIovView != null) {
                    mBaseIovView.onClickSubmit();
                }
            });
        }
    }

    @Override
    protected String getActivityTitle() {
        return "关联活动计划";
    }
}
