/*
 * Screen activity that supplies ViewVehicleDiffView to its base class and returns an empty title.
 * It keeps the default title hooks and does not override them.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.impl.ViewVehicleDiffView;

/**
 * 类的介绍：车况对比
 */
public class ViewVehicleDiffActivity extends ComBaseActivity<ViewVehicleDiffView> {

    @Override
    protected Class<ViewVehicleDiffView> createView() {
        return ViewVehicleDiffView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }
}
