/*
 * Declares a presenter for SituAmbientLightView that adds nothing beyond ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituAmbientLightView;

public class SituAmbientLightPresenter extends ComIovPresenter<SituAmbientLightView> {


}
