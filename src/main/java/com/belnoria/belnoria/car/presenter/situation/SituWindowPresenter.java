/*
 * Declares a presenter for SituWindowView that adds nothing beyond ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituWindowView;

public class SituWindowPresenter extends ComIovPresenter<SituWindowView> {


}
