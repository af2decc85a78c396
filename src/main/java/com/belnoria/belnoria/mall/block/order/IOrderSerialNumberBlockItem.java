package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 订单详情，订单编号
 */
public interface IOrderSerialNumberBlockItem extends IBlockItem {

    OrderDetailEntity getOrderEntity();

    boolean isOnlyShowOrderNum();
}
