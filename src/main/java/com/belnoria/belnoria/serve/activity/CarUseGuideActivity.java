/*
 * Binds CarUseGuideView to a plain activity: createView hands the base class the view type and
 * getActivityTitle supplies the fixed toolbar title.
 */
package com.belnoria.belnoria.serve.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.serve.view.impl.CarUseGuideView;

public class CarUseGuideActivity extends ComBaseActivity<CarUseGuideView> {
    @Override
    protected Class<CarUseGuideView> createView() {
        return CarUseGuideView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "用车指南";
    }
}
