/*
 * Records the shipping details of an after-sale service as five Strings: the service id, delivery
 * date, carrier code and name, and freight amount.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class JdServiceExpressBean implements Serializable {
    private String afsServiceId;
    /**
     * deliverDate is kept as raw text; no date format is applied or checked, so callers that
     * compare or sort dates must parse it first.
     */
    private String deliverDate;
    private String expressCode;
    private String expressCompany;
    /**
     * freightMoney is also a String, so any arithmetic on it needs an explicit numeric conversion.
     */
    private String freightMoney;

    public String getAfsServiceId() {
        return afsServiceId;
    }

    public String getDeliverDate() {
        return deliverDate;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setAfsServiceId(String afsServiceId) {
        this.afsServiceId = afsServiceId;
    }

    public void setDeliverDate(String deliverDate) {
        this.deliverDate = deliverDate;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }
}
