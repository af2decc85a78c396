/*
 * Activity shell that pairs ComBaseActivity with SecurityVerificationView, with a null title and
 * the bg_login image as the window background. It turns on overlay for both the action bar and the
 * status bar, and once the base toolbar setup is done it sets the toolbar colour to black.
 */
package com.belnoria.belnoria.account.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.view.impl.SecurityVerificationView;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class SecurityVerificationActivity extends ComBaseActivity<SecurityVerificationView> {
    @Override
    protected Class<SecurityVerificationView> createView() {
        return SecurityVerificationView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected boolean isActionBarOverlay() {
        // With both overlay flags true, the bg_login background can show behind the bars.
        return true;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_login);
    }

    @Override
    protected void initTitle(IovToolbar iovToolbar) {
        super.initTitle(iovToolbar);

        // The colour is only set when a toolbar is passed; because it runs after super.initTitle,
        // it is the last colour this method sets.
        if (iovToolbar != null) {
            iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        }
    }
}
