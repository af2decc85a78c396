package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 订单详情，退货地址
 */
public interface IOrderRefundAddressBlockItem extends IBlockItem {

    OrderDetailEntity getOrderEntity();
}
