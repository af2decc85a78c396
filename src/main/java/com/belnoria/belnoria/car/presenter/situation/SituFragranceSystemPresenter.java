/*
 * Declares a presenter for SituFragranceSystemView; every behaviour comes from ComIovPresenter,
 * since it declares nothing.
 */
package com.belnoria.belnoria.car.presenter.situation;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.situation.SituFragranceSystemView;

public class SituFragranceSystemPresenter extends ComIovPresenter<SituFragranceSystemView> {


}
