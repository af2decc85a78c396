/*
 * Declares a presenter for SituSeatPositionView that adds nothing beyond ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituSeatPositionView;

public class SituSeatPositionPresenter extends ComIovPresenter<SituSeatPositionView> {


}
