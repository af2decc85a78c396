package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 订单详情，退货商品
 */
public interface IOrderRefundBlockItem extends IBlockItem {

    OrderDetailEntity getOrderEntity();
}
