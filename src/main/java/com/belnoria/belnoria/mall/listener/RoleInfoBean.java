/*
 * A Serializable holder of per-role pricing: role type, pay type, sale price, available points and
 * a display tag. Every field is a plain getter/setter pair with no validation, so unset ints and
 * the price read 0 and the tag reads null. The class does nothing with these values beyond storing
 * and returning them.
 */
package com.belnoria.belnoria.mall.listener;

import java.io.Serializable;

public class RoleInfoBean implements Serializable {

    private int roleType;
    private int payType;
    private long salePrice;
    /**
     * 可用的法信用户积分
     */
    private int availableIntegral;
    private String tag;

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public int getPayType() {
        return payType;
    }

    public int getRoleType() {
        return roleType;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public String getTag() {
        return tag;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
