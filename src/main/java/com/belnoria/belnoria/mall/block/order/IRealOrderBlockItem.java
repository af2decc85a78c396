package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.constant.OrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 订单详情，实物商品
 */
public interface IRealOrderBlockItem extends IBlockItem {

    OrderStatusEnum getOrderStatus();

    OrderSubStatusEnum getSubStatus();

    OrderDetailEntity getDetailEntity();

    GoodsOrderEntity getGoodsEntity();

    void checkAfterSale();
}
