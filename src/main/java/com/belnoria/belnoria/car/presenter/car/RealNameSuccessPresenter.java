/*
 * Presenter for the real-name success view, adding no behaviour of its own.
 */
package com.belnoria.belnoria.car.presenter.car;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.car.RealNameSuccessView;

public class RealNameSuccessPresenter extends ComIovPresenter<RealNameSuccessView> {

}
