/*
 * Holds the order entity for the return address block; it stays null until setOrderEntity is
 * called, and until then the layout draws nothing.
 */
package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;

/**
 * 订单详情，退货地址
 */
public class OrderRefundAddressBlockItem implements IOrderRefundAddressBlockItem{

    private OrderDetailEntity mOrderEntity;

    @Override
    public OrderDetailEntity getOrderEntity() {
        return mOrderEntity;
    }

    public void setOrderEntity(OrderDetailEntity orderEntity){
        this.mOrderEntity = orderEntity;
    }
}
