/*
 * Presenter bound to the apply after-sale view; it adds nothing to the base presenter.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.view.impl.ApplyAfterSaleView;

public class ApplyAfterSalePresenter extends ComIovPresenter<ApplyAfterSaleView> {

}
