/*
 * Carries the request for placing an order from the shopping cart. It extends the general
 * order-submit request with cart-specific settings: where the order came from, the order and pay
 * types, a group-buy inviter order id, a combined-purchase flag, a source type and a list of
 * agreement entries. Being Serializable, it can be passed as a whole, inherited delivery address
 * and item list included. Every field is only stored and read back through its accessor pair; the
 * class does no checks or conversions of its own.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车--下单请求参数
 */
public class OrderSubmitCartRequest extends OrderSubmitRequest implements Serializable {
     private int fromShoppingCart;
    private String cartOrderType;
    private String groupBuyInviterOrderId;
    private boolean isTyingSales;//组合购
    /**
     * Each agreement entry is a loosely typed string-keyed map, so its keys and value types are
     * set by whoever fills the list, not by this class.
     */
    private List<HashMap<String,Object>> agreementDtoList;
    private int sourceType;
    private int cartOrderPayType;


    public List<HashMap<String, Object>> getAgreementDtoList() {
        return agreementDtoList;
    }

    public int getCartOrderPayType() {
        return cartOrderPayType;
    }

    public String getCartOrderType() {
        return cartOrderType;
    }

    public int getFromShoppingCart() {
        return fromShoppingCart;
    }

    public String getGroupBuyInviterOrderId() {
        return groupBuyInviterOrderId;
    }

    /**
     * The getter and setter are both named with the "Is" prefix, getIsTyingSales and
     * setIsTyingSales, so they pair up under that spelling rather than the usual
     * isTyingSales/setTyingSales.
     */
    public boolean getIsTyingSales() {
        return isTyingSales;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setAgreementDtoList(List<HashMap<String, Object>> agreementDtoList) {
        this.agreementDtoList = agreementDtoList;
    }

    public void setCartOrderPayType(int cartOrderPayType) {
        this.cartOrderPayType = cartOrderPayType;
    }

    public void setCartOrderType(String cartOrderType) {
        this.cartOrderType = cartOrderType;
    }

    public void setFromShoppingCart(int fromShoppingCart) {
        this.fromShoppingCart = fromShoppingCart;
    }

    public void setGroupBuyInviterOrderId(String groupBuyInviterOrderId) {
        this.groupBuyInviterOrderId = groupBuyInviterOrderId;
    }

    public void setIsTyingSales(boolean isTyingSales) {
        this.isTyingSales = isTyingSales;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
