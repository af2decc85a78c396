/*
 * Deprecated presenter for the financial-calculator view, with no behavior beyond the
 * ComIovPresenter base.
 */
package com.belnoria.belnoria.car.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.car.view.impl.FinancialCalculatorView;

@Deprecated
public class FinancialCalculatorPresenter extends ComIovPresenter<FinancialCalculatorView> {

}
