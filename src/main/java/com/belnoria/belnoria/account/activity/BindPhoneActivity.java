/*
 * Activity shell that pairs ComBaseActivity with the BindPhoneView class, returns a null title and
 * replaces the window background with the bg_login image.
 */
package com.belnoria.belnoria.account.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.view.impl.BindPhoneView;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class BindPhoneActivity extends ComBaseActivity<BindPhoneView> {

    @Override
    protected Class<BindPhoneView> createView() {
        return BindPhoneView.class;
    }

    @Override
    public String getActivityTitle() {
        // No title text is supplied here, so the screen relies on the full-screen background
        // instead.
        return null;
    }

    @Override
    protected Drawable getWindowBackground(){
        return ResourcesUtils.getDrawable(R.mipmap.bg_login);
    }

}
