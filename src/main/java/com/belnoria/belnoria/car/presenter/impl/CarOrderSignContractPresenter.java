/*
 * Presenter for the contract-signing view. It adds nothing beyond ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.impl.CarOrderSignContractView;

public class CarOrderSignContractPresenter extends ComIovPresenter<CarOrderSignContractView> {
}
