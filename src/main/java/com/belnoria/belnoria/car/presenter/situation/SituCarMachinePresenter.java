/*
 * Declares a presenter for SituCarMachineView that adds nothing beyond ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituCarMachineView;

public class SituCarMachinePresenter extends ComIovPresenter<SituCarMachineView> {


}
