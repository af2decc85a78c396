/*
 * Requests the invoice of the order with the given identifier.
 */
package com.belnoria.belnoria.mall.presenter;

public interface IInvoiceDetailPresenter {
    void getOrderInvoice(String orderId);
}
