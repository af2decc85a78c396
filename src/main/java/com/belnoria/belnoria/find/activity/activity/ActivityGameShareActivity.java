/*
 * Invite-friends screen that hosts ActivityGameShareView under the title "邀请好友". It reuses the
 * same bg_activity_gme window background as ActivityGameActivity and leaves the overlay flags at
 * the base class defaults.
 */
package com.belnoria.belnoria.find.activity.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.view.impl.activity.ActivityGameShareView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ActivityGameShareActivity extends ComBaseActivity<ActivityGameShareView> {

    @Override
    protected Class<ActivityGameShareView> createView() {
        return ActivityGameShareView.class;
    }

    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_activity_gme);
    }

    @Override
    protected String getActivityTitle() {
        return "邀请好友";
    }
}
