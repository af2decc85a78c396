package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 订单详情，支付金额
 */
public interface IOrderPayAmountBlockItem extends IBlockItem {

    OrderDetailEntity getEntity();

    int getPayType();

    double getTotalPaymentIntegral();

    double getTotalPaymentMoney();
}
