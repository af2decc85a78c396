/*
 * Adds an invoice to an order, using a request built by the caller.
 */
package com.belnoria.belnoria.mall.presenter;

import com.belnoria.belnoria.mall.entity.OrderInvoiceAddRequest;

public interface IOrderInvoicePresenter {
    void addOrderInvoice(OrderInvoiceAddRequest entity);
}
