/*
 * Holds payment data for a list of OrderEntity orders: the actual amount split into cash and
 * points, the pay type, a cart-origin flag, a cart order type and a source code. Every field has a
 * plain getter and setter except source, whose setter fixes the value at 2.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.List;

public class OrderPayEntity implements Serializable {

    /**
     * This field, cashAmount and integralAmount are stored separately; nothing here checks that
     * one equals the sum of the others.
     */
    private double actualPayAmount;//实际支出
    private String cartOrderType;//订单类型
    private double cashAmount;
    /**
     * An int code with no boolean helper; it is 0 until set.
     */
    private int fromShoppingCart;
    private double integralAmount;//积分
    /**
     * Null until setOrders is called; the caller's list is stored itself, not copied.
     */
    private List<OrderEntity> orders;
    private int payType;//支付类型
    private int source; //来源

    public double getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(double actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public String getCartOrderType() {
        return cartOrderType;
    }

    public void setCartOrderType(String cartOrderType) {
        this.cartOrderType = cartOrderType;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public int getFromShoppingCart() {
        return fromShoppingCart;
    }

    public void setFromShoppingCart(int fromShoppingCart) {
        this.fromShoppingCart = fromShoppingCart;
    }

    public double getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(double integralAmount) {
        this.integralAmount = integralAmount;
    }

    public List<OrderEntity> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderEntity> orders) {
        this.orders = orders;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Returns 0 until setSource has been called at least once, and 2 after that, whatever value
     * was passed, for example 2 after setSource(5).
     */
    public int getSource() {
        return source;
    }

    // The argument is ignored; the source is always set to 2.
    public void setSource(int source) {
        this.source = 2;
    }
}
