/*
 * Carries a payment request for orders chosen from the order list: the orders, a password, the pay
 * platform and pay type enums, a cart-origin flag and a source code. It only stores values for a
 * caller to read back. It does not validate or transform them.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.mall.constant.MallPayTypeEnum;
import com.belnoria.belnoria.mall.constant.PayTypeEnum;

import java.util.List;

/**
 * 订单列表支付请求
 */
public class PayRequest {
    private int fromShoppingCart;
    private List<OrderEntity> orderList;
    private String password;
    private PayTypeEnum payPlatform;
    private MallPayTypeEnum payType;
    /**
     * Starts at 2, so a request keeps that source unless setSource is called.
     */
    private int source=2;

    public int getFromShoppingCart() {
        return fromShoppingCart;
    }

    public List<OrderEntity> getOrderList() {
        return orderList;
    }

    public String getPassword() {
        return password;
    }

    public PayTypeEnum getPayPlatform() {
        return payPlatform;
    }

    public MallPayTypeEnum getPayType() {
        return payType;
    }

    public int getSource() {
        return source;
    }

    public void setFromShoppingCart(int fromShoppingCart) {
        this.fromShoppingCart = fromShoppingCart;
    }

    public void setOrderList(List<OrderEntity> orderList) {
        this.orderList = orderList;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayPlatform(PayTypeEnum payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPayType(MallPayTypeEnum payType) {
        this.payType = payType;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
