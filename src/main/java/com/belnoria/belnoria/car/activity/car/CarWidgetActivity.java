/*
 * Widget screen: ComBaseActivity hosts CarWidgetView under the fixed title "小组件" (widgets), with
 * default window settings.
 */
package com.belnoria.belnoria.car.activity.car;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.car.view.car.CarWidgetView;

public class CarWidgetActivity extends ComBaseActivity<CarWidgetView> {

    @Override
    protected Class<CarWidgetView> createView() {
        return CarWidgetView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "小组件";
    }
}
