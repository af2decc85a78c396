/*
 * Declares a presenter for SituSeatVentilationView; every behaviour comes from ComIovPresenter,
 * since it declares nothing.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituSeatVentilationView;

public class SituSeatVentilationPresenter extends ComIovPresenter<SituSeatVentilationView> {


}
