/*
 * Screen shell that names OrderInvoiceView as the view for ComBaseActivity and returns a fixed
 * title for issuing an invoice.
 */
package com.belnoria.belnoria.mall.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.mall.view.impl.OrderInvoiceView;

public class OrderInvoiceActivity extends ComBaseActivity<OrderInvoiceView> {
    @Override
    protected Class<OrderInvoiceView> createView() {
        return OrderInvoiceView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "开具发票";
    }
}
