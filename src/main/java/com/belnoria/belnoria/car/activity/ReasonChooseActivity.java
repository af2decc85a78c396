/*
 * Hosts ReasonChooseView as a modal screen without an activity title and with a transparent window
 * background, configured only through base hooks.
 */
package com.belnoria.belnoria.car.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.impl.ReasonChooseView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class ReasonChooseActivity extends ComBaseActivity<ReasonChooseView> {

    @Override
    protected Class<ReasonChooseView> createView() {
        return ReasonChooseView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }


    /**
     * Builds a new ColorDrawable on every call from the clr_transparent color resource that
     * ResourcesUtils reads.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_transparent));
    }

    /**
     * Returns true; together with the empty title and isNeedActivityTitle returning false, no
     * title text is shown.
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
