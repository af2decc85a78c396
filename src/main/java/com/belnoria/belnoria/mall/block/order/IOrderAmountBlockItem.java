package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.belnoria.belnoria.mall.entity.OrderListEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 订单详情，订单金额
 */
public interface IOrderAmountBlockItem extends IBlockItem {

    OrderDetailEntity getEntity();

    OrderListEntity getListEntity();
}
