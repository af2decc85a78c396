/*
 * Carries the data for the order payment block in one of two forms: a full order entity, or a pay
 * type with explicit cash and integral totals.
 */
package com.belnoria.belnoria.mall.block.order;

import com.belnoria.belnoria.mall.entity.OrderDetailEntity;

/**
 * 订单详情，支付金额
 */
public class OrderPayAmountBlockItem implements IOrderPayAmountBlockItem{

    private OrderDetailEntity mOrderEntity;

    private int payType;
    /**
     * -1 means no total was supplied; the layout then reads that amount from the entity instead.
     */
    private double totalPaymentMoney = -1;  //实际支付现金
    private double totalPaymentIntegral = -1; //实际支付积分

    /**
     * Leaves payType at 0 and both totals at -1, so the layout takes every value from the entity.
     */
    public OrderPayAmountBlockItem(OrderDetailEntity orderDetail){
        this.mOrderEntity = orderDetail;
    }

    /**
     * Leaves the entity null; the layout then builds an empty entity and uses this pay type.
     */
    public OrderPayAmountBlockItem(int payType, double totalPaymentMoney, double totalPaymentIntegral) {
        this.payType = payType;
        this.totalPaymentMoney = totalPaymentMoney;
        this.totalPaymentIntegral = totalPaymentIntegral;
    }

    @Override
    public OrderDetailEntity getEntity(){
        return mOrderEntity;
    }

    @Override
    public int getPayType() {
        return payType;
    }

    @Override
    public double getTotalPaymentIntegral() {
        return totalPaymentIntegral;
    }

    @Override
    public double getTotalPaymentMoney() {
        return totalPaymentMoney;
    }
}
