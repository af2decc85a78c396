/*
 * Hosts ActivityGameView with a fixed title and the bg_activity_gme image as the window
 * background. It sets both the action-bar and status-bar overlay flags to true for the base class
 * to apply.
 */
package com.belnoria.belnoria.find.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.impl.ActivityGameView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ActivityGameActivity extends ComBaseActivity<ActivityGameView> {


    @Override
    protected Class<ActivityGameView> createView() {
        return ActivityGameView.class;
    }


    /**
     * ActivityGameShareActivity loads the same image resource, so replacing bg_activity_gme
     * changes both screens.
     */
    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_activity_gme);
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected String getActivityTitle() {
        return "参与详情";
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }
}
