/*
 * Screen view that inflates the view_write_invoice_detail layout and hands its base class
 * WriteInvoiceDetailPresenter as the presenter type.
 */
package com.belnoria.belnoria.mall.view.impl;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.presenter.impl.WriteInvoiceDetailPresenter;
import com.belnoria.belnoria.mall.view.IWriteInvoiceDetailView;

public class WriteInvoiceDetailView extends ComBaseIovView<WriteInvoiceDetailPresenter> implements IWriteInvoiceDetailView{

    @Override
    public int getLayoutResId() {
        return R.layout.view_write_invoice_detail;
    }

    @Override
    public Class<WriteInvoiceDetailPresenter> onCreatePresenter() {
        return WriteInvoiceDetailPresenter.class;
    }

    @Override
    public void onComplete() {

    }
}
