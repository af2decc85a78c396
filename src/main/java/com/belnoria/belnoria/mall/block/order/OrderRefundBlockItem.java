/*
 * Wraps one order entity, fixed at construction, for the return details block; the layout reads it
 * through getOrderEntity.
 */
package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;

/**
 * 订单详情，退货详情
 */
public class OrderRefundBlockItem implements IOrderRefundBlockItem{

    private OrderDetailEntity mOrderEntity;

    public OrderRefundBlockItem(OrderDetailEntity orderEntity){
        this.mOrderEntity = orderEntity;
    }

    @Override
    public OrderDetailEntity getOrderEntity(){
        return mOrderEntity;
    }
}
