/*
 * Presenter for the purchase car-colour view, built directly on BaseIovPresenter rather than
 * ComIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.car.view.impl.PurchaseCarColorView;
import com.tencent.cloud.iov.base.BaseIovPresenter;

public class PurchaseCarColorPresenter extends BaseIovPresenter<PurchaseCarColorView> {

    public void getCarColorDate() {
    }
}
