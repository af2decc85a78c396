/*
 * Callbacks for an order detail screen, each rendering one section, such as goods, amounts,
 * refund, addresses or serial numbers, from the order entity or an address bean.
 */
package com.belnoria.belnoria.mall.view;

import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;

public interface IOrderDetailView {
    void showOrderDetail(OrderDetailEntity orderDetailEntity);

    void showRefundView(OrderDetailEntity orderDetailEntity);

    void showRefundAddressView(OrderDetailEntity orderDetailEntity);

    void showAddressView(MineAddressBean mineAddressBean);

    void showGoodsView(OrderDetailEntity orderDetailEntity);

    void showAmountView(OrderDetailEntity orderDetailEntity);

    void showPayAmountView(OrderDetailEntity orderDetailEntity);

    void showOrderSerialView(OrderDetailEntity orderDetailEntity);

    /**
     * The default does nothing, so implementers override it only when they show this amount.
     */
    default void showJdPayAmountView(int payType, double price, double payPrice) {
    }
}
