/*
 * Presenter for the purchase service-detail view, with no behavior beyond the BaseIovPresenter
 * base.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.car.view.impl.PurchaseCarServiceDetailView;
import com.tencent.cloud.iov.base.BaseIovPresenter;

public class PurchaseCarServiceDetailPresenter extends BaseIovPresenter<PurchaseCarServiceDetailView> {

}
