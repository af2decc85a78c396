/*
 * getOrderDetail takes no id, so the order id is given through bindOrderId before the detail is
 * fetched.
 */
package com.belnoria.belnoria.mall.presenter;

public interface IOrderDetailPresenter {
    /**
     * 获取订单详情
     */
    void getOrderDetail();

    /**
     * 绑定订单ID
     */
    void bindOrderId(String orderId);
}
