/*
 * Callback handing an order's invoice entity to the view for display.
 */
package com.belnoria.belnoria.mall.view;

import com.belnoria.belnoria.mall.entity.OrderInvoiceEntity;

public interface IInvoiceView {
    void onOrderInvoice(OrderInvoiceEntity invoiceEntity);
}
