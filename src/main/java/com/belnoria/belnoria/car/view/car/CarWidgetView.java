/*
 * Shows the car widget layout and links it to CarWidgetViewPresenter; onComplete adds no setup
 * after the base view finishes.
 */
package com.belnoria.belnoria.car.view.car;

import com.belnoria.car.R;
import com.belnoria.belnoria.car.presenter.car.CarWidgetViewPresenter;
import com.tencent.cloud.iov.base.BaseIovView;

public class CarWidgetView extends BaseIovView<CarWidgetViewPresenter> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_car_widget;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public Class<CarWidgetViewPresenter> onCreatePresenter() {
        return CarWidgetViewPresenter.class;
    }
}
