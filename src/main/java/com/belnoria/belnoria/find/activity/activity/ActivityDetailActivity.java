/*
 * Activity-detail screen built on BaseIovActivity rather than ComBaseActivity; it creates
 * ActivityDetailView under the title "活动详情" and, after the base toolbar setup, passes that toolbar
 * to the view.
 */
package com.belnoria.belnoria.find.activity.activity;

import com.belnoria.belnoria.find.view.impl.activity.ActivityDetailView;
import com.tencent.cloud.iov.base.BaseIovActivity;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class ActivityDetailActivity extends BaseIovActivity<ActivityDetailView> {
    @Override
    protected Class<ActivityDetailView> createView() {
        return ActivityDetailView.class;
    }

    @Override
    protected void initTitle(IovToolbar toolbar) {
        super.initTitle(toolbar);
        // When mBaseIovView is null the hand-off is skipped, so the base toolbar setup from super
        // still runs but the view keeps no toolbar reference.
        if (mBaseIovView != null) {
            mBaseIovView.setToolbar(toolbar);
        }
    }

    @Override
    protected String getActivityTitle() {
        return "活动详情";
    }
}
