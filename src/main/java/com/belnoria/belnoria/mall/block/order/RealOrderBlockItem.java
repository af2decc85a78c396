/*
 * Holds the data one real-goods order row needs: the order status and sub-status, the detail and
 * goods entities, and an optional after-sale callback. The creator fills it through the setters,
 * and the row layout reads it through the interface getters. checkAfterSale forwards to the most
 * recently set listener and does nothing when none is set.
 */
package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.constant.OrderStatusEnum;
import com.belnoria.belnoria.mall.constant.OrderSubStatusEnum;
import com.belnoria.belnoria.mall.entity.GoodsOrderEntity;
import com.belnoria.belnoria.mall.entity.OrderDetailEntity;

public class RealOrderBlockItem implements IRealOrderBlockItem {

    private OrderStatusEnum mStatus;
    private OrderSubStatusEnum mSubStatus;
    private OrderDetailEntity mDetailEntity;
    private AfterSaleListener mListener;
    private GoodsOrderEntity mGoodsEntity;

    /**
     * Both statuses are set together; either may be null, and the getters return them as given.
     */
    public void setOrderStatus(OrderStatusEnum status, OrderSubStatusEnum subStatus) {
        this.mStatus = status;
        this.mSubStatus = subStatus;
    }

    @Override
    public OrderStatusEnum getOrderStatus() {
        return mStatus;
    }

    @Override
    public OrderSubStatusEnum getSubStatus() {
        return mSubStatus;
    }

    public void setDetailEntity(OrderDetailEntity entity) {
        this.mDetailEntity = entity;
    }

    @Override
    public OrderDetailEntity getDetailEntity() {
        return mDetailEntity;
    }

    @Override
    public GoodsOrderEntity getGoodsEntity() {
        return mGoodsEntity;
    }

    public void setGoodsEntity(GoodsOrderEntity entity) {
        this.mGoodsEntity = entity;
    }

    @Override
    public void checkAfterSale() {
        if (null != mListener) {
            mListener.onListener();
        }
    }

    public void setAfterSaleListener(AfterSaleListener listener) {
        this.mListener = listener;
    }

    /**
     * The callback takes no arguments, so any order data it needs must come from its own scope.
     */
    public interface AfterSaleListener {
        void onListener();
    }
}
