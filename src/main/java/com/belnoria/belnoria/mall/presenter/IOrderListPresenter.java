/*
 * Loads one page of orders, filtered by an order type value.
 */
package com.belnoria.belnoria.mall.presenter;

import com.belnoria.belnoria.mall.constant.OrderTypeEnum;

public interface IOrderListPresenter {
    void getOrderListData(int pageIndex, OrderTypeEnum type);
}
