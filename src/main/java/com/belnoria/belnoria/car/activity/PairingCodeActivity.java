/*
 * Hosts PairingCodeView as a modal screen with a transparent window background and no activity
 * title. It also turns on both the action bar overlay and the status bar overlay flags, setting
 * five base hooks in all beyond the view class.
 */
package com.belnoria.belnoria.car.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.impl.PairingCodeView;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 类的介绍：配对码
 */
public class PairingCodeActivity extends ComBaseActivity<PairingCodeView> {

    @Override
    protected Class<PairingCodeView> createView() {
        return PairingCodeView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }


    /**
     * A new ColorDrawable is made on each call from the clr_transparent color that ResourcesUtils
     * returns.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_transparent));
    }

    /**
     * Returns true; the empty title goes with isNeedActivityTitle returning false.
     */
    @Override
    protected boolean isModalType() {
        return true;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }
    /**
     * This screen is the only modal one here that also returns true for both overlay flags, and
     * the two are set together.
     */
    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }
    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }
}
