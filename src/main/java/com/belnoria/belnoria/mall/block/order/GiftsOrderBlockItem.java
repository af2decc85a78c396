package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;

/**
 * 订单详情，赠品（只展示，无售后）
 */
public class GiftsOrderBlockItem implements IGiftsOrderBlockItem {

    private GoodsOrderEntity mGoodsEntity;

    public GiftsOrderBlockItem(GoodsOrderEntity entity) {
        this.mGoodsEntity = entity;
    }

    @Override
    public GoodsOrderEntity getGoodsEntity() {
        return mGoodsEntity;
    }
}
