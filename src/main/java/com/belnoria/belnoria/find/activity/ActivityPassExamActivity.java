/*
 * Deprecated host for ActivityPassExamView. It returns no title string, uses bg_activity_pass_exam
 * as the window background, and sets both the action-bar and status-bar overlay flags to true.
 */
package com.belnoria.belnoria.find.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.impl.ActivityPassExamView;
import com.tencent.cloud.iov.util.ResourcesUtils;

@Deprecated
public class ActivityPassExamActivity extends ComBaseActivity<ActivityPassExamView> {

    @Override
    protected Class<ActivityPassExamView> createView() {
        return ActivityPassExamView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    /**
     * This screen uses its own background resource, unlike the two game screens, which share
     * bg_activity_gme.
     */
    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_activity_pass_exam);
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }
}
