/*
 * Declares a presenter for SituSeatHeatingView that adds nothing beyond ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituSeatHeatingView;

public class SituSeatHeatingPresenter extends ComIovPresenter<SituSeatHeatingView> {


}
