/*
 * Activity shell that pairs ComBaseActivity with the PasswordLoginView class, returns a null title
 * and sets the bg_login image as the window background.
 */
package com.belnoria.belnoria.account.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.view.impl.PasswordLoginView;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class PasswordLoginActivity extends ComBaseActivity<PasswordLoginView> {
    @Override
    protected Class<PasswordLoginView> createView() {
        return PasswordLoginView.class;
    }

    @Override
    protected String getActivityTitle() {
        // A null title means this class gives the toolbar no text of its own.
        return null;
    }

    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_login);
    }

}
