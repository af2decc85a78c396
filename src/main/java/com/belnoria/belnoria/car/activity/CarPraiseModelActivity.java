/*
 * Hosts CarPraiseModelView as a modal screen with a transparent window background and no activity
 * title, set only through overridden base hooks.
 */
package com.belnoria.belnoria.car.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.impl.CarPraiseModelView;
import com.tencent.cloud.iov.util.ResourcesUtils;

public class CarPraiseModelActivity extends ComBaseActivity<CarPraiseModelView> {

    @Override
    protected Class<CarPraiseModelView> createView() {
        return CarPraiseModelView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }


    /**
     * A new ColorDrawable is created on every call from the clr_transparent color resource that
     * ResourcesUtils looks up.
     */
    @Override
    protected Drawable getWindowBackground() {
        return new ColorDrawable(ResourcesUtils.getColor(R.color.clr_transparent));
    }

    /**
     * Returns true; the empty title above goes with isNeedActivityTitle returning false.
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
