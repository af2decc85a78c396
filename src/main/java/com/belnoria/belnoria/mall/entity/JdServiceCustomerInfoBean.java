/*
 * Carries a customer's contact data as seven String fields, each with a plain getter and setter;
 * values come back exactly as stored, and any field never set reads null.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class JdServiceCustomerInfoBean implements Serializable {

    private String customerContactName;
    private String customerEmail;
    private String customerMobilePhone;
    private String customerName;
    private String customerPin;
    private String customerPostcode;
    /**
     * customerTel is separate from customerMobilePhone; setting one never fills in the other, so a
     * reader wanting any phone number has to check both.
     */
    private String customerTel;

    public String getCustomerContactName() {
        return customerContactName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerMobilePhone() {
        return customerMobilePhone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPin() {
        return customerPin;
    }

    public String getCustomerPostcode() {
        return customerPostcode;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerContactName(String customerContactName) {
        this.customerContactName = customerContactName;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerMobilePhone(String customerMobilePhone) {
        this.customerMobilePhone = customerMobilePhone;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPin(String customerPin) {
        this.customerPin = customerPin;
    }

    public void setCustomerPostcode(String customerPostcode) {
        this.customerPostcode = customerPostcode;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }
}
