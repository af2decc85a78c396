/*
 * Presenter typed to RechargeMapView that adds no members beyond those it inherits.
 */
package com.belnoria.belnoria.serve.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.serve.view.impl.RechargeMapView;

public class RechargeMapPresenter extends ComIovPresenter<RechargeMapView> {
}
