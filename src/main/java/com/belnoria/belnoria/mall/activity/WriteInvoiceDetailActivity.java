/*
 * Screen titled 发票详情 (invoice details) whose content view type is WriteInvoiceDetailView; both
 * values come from its two ComBaseActivity overrides.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.WriteInvoiceDetailView;

public class WriteInvoiceDetailActivity extends ComBaseActivity<WriteInvoiceDetailView> {

    @Override
    protected Class<WriteInvoiceDetailView> createView() {
        return WriteInvoiceDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "发票详情";
    }
}
