/*
 * Declares a presenter for SituSeatMassageView that adds nothing beyond ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituSeatMassageView;

public class SituSeatMassagePresenter extends ComIovPresenter<SituSeatMassageView> {


}
