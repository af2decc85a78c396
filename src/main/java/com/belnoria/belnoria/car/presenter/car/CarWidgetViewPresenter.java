/*
 * Presenter typed to CarWidgetView, with all behaviour inherited from ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.car.CarWidgetView;

public class CarWidgetViewPresenter extends ComIovPresenter<CarWidgetView> {

}
