/*
 * Empty view interface that declares no methods for an implementer.
 */
package com.belnoria.belnoria.mall.view;

public interface IApplyAfterSaleView {
}
