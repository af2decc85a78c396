/*
 * Hosts CarModelMineChooseView as a modal screen without an activity title and with a transparent
 * window background, all set through base-class hooks.
 */
package com.belnoria.belnoria.car.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.impl.CarModelMineChooseView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class CarModelMineChooseActivity extends ComBaseActivity<CarModelMineChooseView> {

    @Override
    protected Class<CarModelMineChooseView> createView() {
        return CarModelMineChooseView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }


    /**
     * Builds a fresh ColorDrawable on each call from the clr_transparent color, which is resolved
     * through ResourcesUtils.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_transparent));
    }

    /**
     * Returns true; together with the empty title and isNeedActivityTitle returning false, the
     * screen shows no title text.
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
