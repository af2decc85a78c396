/*
 * Hosts CertificateChooseView as a modal screen with no activity title and a transparent window
 * background, all chosen through overridden base-class hooks.
 */
package com.belnoria.belnoria.car.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.impl.CertificateChooseView;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 类的介绍：证件类型
 */
public class CertificateChooseActivity extends ComBaseActivity<CertificateChooseView> {

    @Override
    protected Class<CertificateChooseView> createView() {
        return CertificateChooseView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }


    /**
     * Builds a fresh ColorDrawable on each call from the clr_transparent color, which
     * ResourcesUtils resolves.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_transparent));
    }

    /**
     * Returns true; because isNeedActivityTitle returns false, getActivityTitle only needs to
     * return an empty string.
     */
    @Override
    protected boolean isModalType() {
        return true;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }


}
