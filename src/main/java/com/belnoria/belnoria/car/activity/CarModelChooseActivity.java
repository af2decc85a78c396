/*
 * Hosts CarModelChooseView as a modal screen with no activity title and a transparent window
 * background, configured only through base-class hooks.
 */
package com.belnoria.belnoria.car.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.impl.CarModelChooseView;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 类的介绍：车型选择
 */
public class CarModelChooseActivity extends ComBaseActivity<CarModelChooseView> {

    @Override
    protected Class<CarModelChooseView> createView() {
        return CarModelChooseView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }


    /**
     * A new ColorDrawable is built on every call from the clr_transparent color resource that
     * ResourcesUtils reads.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_transparent));
    }

    /**
     * Returns true, and this pairs with the empty title and isNeedActivityTitle returning false,
     * so the screen has no title bar text.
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
