/*
 * Activity shell that pairs ComBaseActivity with the PhoneLoginView class, returns a null title
 * and uses the bg_login image as the window background.
 */
package com.belnoria.belnoria.account.activity;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.account.R;
import com.belnoria.belnoria.account.view.impl.PhoneLoginView;
import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class PhoneLoginActivity extends ComBaseActivity<PhoneLoginView> {

    @Override
    protected Class<PhoneLoginView> createView() {
        return PhoneLoginView.class;
    }


    @Override
    protected String getActivityTitle() {
        // A null title means this class supplies no toolbar text.
        return null;
    }

    @Override
    protected Drawable getWindowBackground() {
        return ResourcesUtils.getDrawable(R.mipmap.bg_login);
    }
}
