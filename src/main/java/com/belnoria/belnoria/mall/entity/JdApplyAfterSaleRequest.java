/*
 * Holds the fields of an after-sale application as a plain mutable bean: one order, one SKU, a
 * quantity, the customer's contact details, a free-text description, proof picture references and
 * two nested pickup and return objects. Every field is set through its own setter and read back
 * unchanged; nothing is validated, defaulted or derived here.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.List;

public class JdApplyAfterSaleRequest implements Serializable {

    /**
     * The nested pickup and return objects start null and stay null until set; because the class
     * is Serializable, Java serialization of a filled request also needs their types to be
     * serializable.
     */
    private JdAfterSalePickWare afterSalePickware;
    private JdAfterSaleReturnWare afterSaleReturnwareDto;
    private String customerContactName;
    /**
     * Primitive numeric fields read 0 when never set, so an unset customerExpect, orderId,
     * productQuantity or skuCode cannot be told apart from an explicit 0.
     */
    private int customerExpect;
    private String customerTel;
    private String description;
    private long orderId;
    private int productQuantity;
    private List<String> proofPics;
    /**
     * skuCode is a long here, while MaterialMallBean keeps its skuCode as a String, so copying
     * between the two needs a parse.
     */
    private long skuCode;

    public JdAfterSalePickWare getAfterSalePickware() {
        return afterSalePickware;
    }

    public JdAfterSaleReturnWare getAfterSaleReturnwareDto() {
        return afterSaleReturnwareDto;
    }

    public String getCustomerContactName() {
        return customerContactName;
    }

    public int getCustomerExpect() {
        return customerExpect;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getDescription() {
        return description;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public List<String> getProofPics() {
        return proofPics;
    }

    public long getSkuCode() {
        return skuCode;
    }

    public void setAfterSalePickware(JdAfterSalePickWare afterSalePickware) {
        this.afterSalePickware = afterSalePickware;
    }

    public void setAfterSaleReturnwareDto(JdAfterSaleReturnWare afterSaleReturnwareDto) {
        this.afterSaleReturnwareDto = afterSaleReturnwareDto;
    }

    public void setCustomerContactName(String customerContactName) {
        this.customerContactName = customerContactName;
    }

    public void setCustomerExpect(int customerExpect) {
        this.customerExpect = customerExpect;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * request.
     */
    public void setProofPics(List<String> proofPics) {
        this.proofPics = proofPics;
    }

    public void setSkuCode(long skuCode) {
        this.skuCode = skuCode;
    }
}
