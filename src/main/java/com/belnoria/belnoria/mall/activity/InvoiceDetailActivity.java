/*
 * Screen shell that names InvoiceDetailView as the view for ComBaseActivity and returns a fixed
 * invoice-detail title, adding nothing else.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.InvoiceDetailView;

public class InvoiceDetailActivity extends ComBaseActivity<InvoiceDetailView> {
    @Override
    protected Class<InvoiceDetailView> createView() {
        return InvoiceDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "发票详情";
    }
}
