/*
 * Marker interface with no methods, for the order invoice view.
 */
package com.belnoria.belnoria.mall.view;

public interface IOrderInvoiceView {
}
