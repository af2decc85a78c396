/*
 * Binds ComIovPresenter to the loan-detail view type and adds no members of its own.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.impl.BuyCarLoansDetailView;

public class BuyCarLoansDetialPresenter extends ComIovPresenter<BuyCarLoansDetailView> {
}
