/*
 * Carries six string parameters for an order payment request: business type, order code, amount,
 * sign, success URL and uid.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class HlParBean implements Serializable {

    private String busiType;
    private String orderCode;
    /**
     * The amount is text, so its format and precision are whatever the caller puts in.
     */
    private String payAmount;
    /**
     * Stored exactly as set; the class neither computes nor checks the sign, so whoever fills the
     * bean must supply it.
     */
    private String sign;
    private String successUrl;
    private String uid;

    public String getBusiType() {
        return busiType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getSign() {
        return sign;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
