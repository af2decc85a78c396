/*
 * Participation-details screen that hosts ActivityGameView under the title "参与详情". It uses the
 * bg_activity_gme mipmap drawable as its window background and returns false for both overlay
 * flags.
 */
package com.belnoria.belnoria.find.activity.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.impl.activity.ActivityGameView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ActivityGameActivity extends ComBaseActivity<ActivityGameView> {

    @Override
    protected boolean isNeedActivityTitle() {
        return super.isNeedActivityTitle();
    }

    @Override
    protected Class<ActivityGameView> createView() {
        return ActivityGameView.class;
    }

    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_activity_gme);
    }

    @Override
    protected String getActivityTitle() {
        return "参与详情";
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return false;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return false;
    }
}
