/*
 * Hosts ActivityGameShareView with a fixed title, the bg_activity_gme image as the window
 * background, and both bar overlay flags set to true. Apart from the view class and the title, it
 * matches ActivityGameActivity.
 */
package com.belnoria.belnoria.find.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.impl.ActivityGameShareView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ActivityGameShareActivity extends ComBaseActivity<ActivityGameShareView> {
    @Override
    protected Class<ActivityGameShareView> createView() {
        return ActivityGameShareView.class;
    }

    /**
     * This shares its background image and both overlay settings with ActivityGameActivity, so
     * keep the two in step when either screen's look changes.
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
        return "邀请好友";
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }
}
