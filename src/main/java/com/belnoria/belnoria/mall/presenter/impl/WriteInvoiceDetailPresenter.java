/*
 * Presenter typed to WriteInvoiceDetailView through its base class's generic parameter, with no
 * members of its own.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.presenter.IWriteInvoiceDetailPresenter;
import com.belnoria.belnoria.mall.view.impl.WriteInvoiceDetailView;

public class WriteInvoiceDetailPresenter extends ComIovPresenter<WriteInvoiceDetailView> implements IWriteInvoiceDetailPresenter {
}
