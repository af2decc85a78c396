/*
 * Carries an order entity and a flag for the serial number block; the flag defaults to false and
 * is set only through the two-argument constructor.
 */
package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;

/**
 * 订单详情，订单序号
 */
public class OrderSerialNumberBlockItem implements IOrderSerialNumberBlockItem{

    private OrderDetailEntity mOrderEntity;
    private boolean onlyShowOrderNum = false; //订单详情可以只显示订单编号

    public OrderSerialNumberBlockItem(OrderDetailEntity orderEntity){
        this.mOrderEntity = orderEntity;
    }

    /**
     * The entity is stored the same way as in the one-argument form; only the flag differs.
     */
    public OrderSerialNumberBlockItem(OrderDetailEntity orderEntity, boolean onlyShowOrderNum){
        this.mOrderEntity = orderEntity;
        this.onlyShowOrderNum = onlyShowOrderNum;
    }

    @Override
    public OrderDetailEntity getOrderEntity() {
        return mOrderEntity;
    }

    @Override
    public boolean isOnlyShowOrderNum() {
        return onlyShowOrderNum;
    }
}
