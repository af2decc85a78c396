/*
 * Activity shell that pairs ComBaseActivity with PhoneChangeView, with a null title and the
 * bg_login image as the window background. Both the action bar and the status bar are set to
 * overlay the content, and the toolbar colour is set to black after the base initTitle has run.
 */
package com.belnoria.belnoria.account.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.view.impl.PhoneChangeView;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class PhoneChangeActivity extends ComBaseActivity<PhoneChangeView> {

    @Override
    protected Class<PhoneChangeView> createView() {
        return PhoneChangeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected boolean isActionBarOverlay() {
        // Together with isStatusBarOverlay, this lets the background image extend under the bars.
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

        // The null guard means a missing toolbar is skipped; running after super keeps this black
        // colour as the final one set here.
        if (iovToolbar != null) {
            iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.black));
        }
    }
}
