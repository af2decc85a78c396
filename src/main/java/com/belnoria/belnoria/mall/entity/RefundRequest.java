/*
 * Gathers what a refund application sends: the order id, the SKU, the quantity to refund, a
 * description, proof picture references and a service type. Fields are read and written through
 * the accessor pairs. description, proofPics and serviceType are also public, so they can be set
 * directly, bypassing the setters.
 */
package com.belnoria.belnoria.mall.entity;

import java.util.List;

/**
 * 退款请求
 */
public class RefundRequest {
    //说明
    public String description;

    // 订单号
    private String orderId;
    // 退款数量
    private int productQuantity;
    // sku
    private String skuCode;
    // 凭证
    public List<String> proofPics;
    /**
     * Public like description and proofPics, so it can be written either directly or through
     * setServiceType.
     */
    public String serviceType;

    public String getDescription() {
        return description;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public List<String> getProofPics() {
        return proofPics;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProofPics(List<String> proofPics) {
        this.proofPics = proofPics;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
