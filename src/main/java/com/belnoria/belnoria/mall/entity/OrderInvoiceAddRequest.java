/*
 * Carries the fields for adding an invoice to an order: the order's orderSn, invoice title and
 * type codes, tax number, bank details, email, phone, enterprise address and an address id. It is
 * a plain bean with one getter and one setter per field and no validation, so empty or null values
 * pass through unchanged. It does not implement Serializable, unlike OrderInvoiceEntity.
 */
package com.belnoria.belnoria.mall.entity;

public class OrderInvoiceAddRequest {

    private String bankAccount;
    private String bankName;
    /**
     * Refers to the address only by id, while OrderInvoiceEntity carries customerAddress text as
     * well as the id.
     */
    private String customerAddressId;
    private String email;
    private String enterpriseAddress;
    private String invoiceTitle;
    /**
     * This field and invoiceType are primitive long, so an unset value is 0 rather than null;
     * OrderInvoiceEntity holds the same codes as nullable Long.
     */
    private long invoiceTitleType;
    private long invoiceType;
    private String orderSn;
    private String phone;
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

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public long getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public void setInvoiceTitleType(long invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public long getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(long invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }
}
