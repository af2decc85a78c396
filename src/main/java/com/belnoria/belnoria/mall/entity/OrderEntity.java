package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * 待支付的订单（支付请求与支付结果中的一项）
 */
public class OrderEntity implements Serializable {
    private String orderId;
    private int quantity;  // 商品数

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
