/*
 * Holds the invoice data read back for an order: title, type codes, tax and bank details, email
 * and phone, address text and id, a status and a logistics bill. Fields are read and written only
 * through plain getters and setters, with no checks or derived values. The numeric fields are
 * boxed Long, so any value that was never set stays null rather than 0.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * 获取发票接口返回对象
 */

public class OrderInvoiceEntity implements Serializable {

    private String bankAccount;
    private String bankName;
    /**
     * The address text and customerAddressId are set separately; nothing here checks that they
     * describe the same address.
     */
    private String customerAddress;
    private String customerAddressId;
    private String email;
    private String enterpriseAddress;
    private String id;
    private String invoiceTitle;
    /**
     * Long rather than long: an unset value reads as null, and assigning getInvoiceTitleType() to
     * a long variable then throws NullPointerException on unboxing.
     */
    private Long invoiceTitleType;
    private Long invoiceType;
    private String logisticsBill;
    private String phone;
    /**
     * Also a nullable Long, so check for null before use, and compare it with equals or by
     * unboxing, since == on two Long objects compares references and only small values from -128
     * to 127 are cached.
     */
    private Long status;
    private String taxNumber;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerAddressId() {
        return customerAddressId;
    }

    public void setCustomerAddressId(String customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public Long getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(Long invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    /**
     * Can return null; unboxing the result into a long throws NullPointerException in that case.
     */
    public Long getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Long invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getLogisticsBill() {
        return logisticsBill;
    }

    public void setLogisticsBill(String logisticsBill) {
        this.logisticsBill = logisticsBill;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }
}
