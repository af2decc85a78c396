/*
 * Presenter for the equity screen with no members; all of its behaviour comes from
 * BaseIovPresenter.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.car.view.impl.BuyCarQyView;
import com.tencent.cloud.iov.base.BaseIovPresenter;

public class BuyCarQyPresenter extends BaseIovPresenter<BuyCarQyView> {

}
