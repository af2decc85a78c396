/*
 * Supplies the 2x2 widget layout resource to CarWidgetBase through getLayoutId.
 */
package com.belnoria.belnoria.car.widget;

import com.belnoria.car.R;

public class CarWidget2x2 extends CarWidgetBase implements ICarWidgetView {

    @Override
    protected int getLayoutId() {
        return R.layout.widget_car_2x2;
    }
}
