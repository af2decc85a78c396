/*
 * Activity shell that pairs ComBaseActivity with PasswordSetView, with a null title and the
 * bg_login image as the window background. It asks for both the action bar and the status bar to
 * overlay the content, and after the base toolbar setup it sets the toolbar colour to black.
 */
package com.belnoria.belnoria.account.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.view.impl.PasswordSetView;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class PasswordSetActivity extends ComBaseActivity<PasswordSetView> {
    @Override
    protected Class<PasswordSetView> createView() {
        return PasswordSetView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_login);
    }

    /**
     * Both overlay flags return true, so the content area can draw beneath the bars.
     */
    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }


    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);

        // The null check means initTitle does nothing extra when no toolbar is passed; the colour
        // call comes after super.initTitle, so it is the last colour this method sets.
        if (iovToolbar != null) {
            iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        }
    }
}
