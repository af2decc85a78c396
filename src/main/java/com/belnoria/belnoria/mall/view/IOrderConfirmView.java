/*
 * Callbacks an order confirmation screen implements to show the delivery address, order details,
 * amounts and submit result, and to ask for the payment password or report that none is set.
 */
package com.belnoria.belnoria.mall.view;

import com.belnoria.belnoria.bean.map.MineAddressBean;
import com.belnoria.belnoria.mall.entity.ConfirmOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;

/**
 * 订单确认view接口
 */
public interface IOrderConfirmView {
    void showAddressView(MineAddressBean mineAddressBean);

    void showOrderView(ConfirmOrderEntity confirmOrderEntity);

    void showAmountView(ConfirmOrderEntity confirmOrderEntity);

    void showSubmitView(OrderPayEntity payEntity);

    void showPwdDialog(OrderPayEntity payEntity);

    void showNoSetPwdDialog();
}
