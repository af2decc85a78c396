package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;

/**
 * 订单详情，订单金额：来自订单详情，或来自订单列表（供应商渠道订单）
 */
public class OrderAmountBlockItem implements IOrderAmountBlockItem {

    private OrderDetailEntity mOrderEntity;
    private OrderListEntity mListEntity;

    public OrderAmountBlockItem(OrderDetailEntity orderDetail) {
        this.mOrderEntity = orderDetail;
    }

    public OrderAmountBlockItem(OrderListEntity orderList) {
        this.mListEntity = orderList;
    }

    @Override
    public OrderDetailEntity getEntity() {
        return mOrderEntity;
    }

    @Override
    public OrderListEntity getListEntity() {
        return mListEntity;
    }
}
