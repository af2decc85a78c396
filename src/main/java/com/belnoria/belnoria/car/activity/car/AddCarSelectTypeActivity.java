/*
 * Vehicle-type step of adding a car. It shows the same title as the plain add screen, and it also
 * replaces the window background with a gradient drawable.
 */
package com.belnoria.belnoria.car.activity.car;

import android.graphics.drawable.Drawable;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.car.AddCarSelectTypeView;

public class AddCarSelectTypeActivity extends ComBaseActivity<AddCarSelectTypeView> {

    @Override
    protected Class<AddCarSelectTypeView> createView() {
        return AddCarSelectTypeView.class;
    }
    /**
     * Loaded through Context.getDrawable(int), which needs API level 21 or later.
     */
    @Override
    protected Drawable getWindowBackground() {
        return getDrawable(R.drawable.shape_bg_gradient_bdd_white);
    }

    @Override
    protected String getActivityTitle() {
        return "添加车辆";
    }
}
