package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

/**
 * 订单详情，赠品
 */
public interface IGiftsOrderBlockItem extends IBlockItem {

    GoodsOrderEntity getGoodsEntity();
}
