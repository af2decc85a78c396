/*
 * Collects what is sent for one order review: orderSn, product and SKU ids, text content, image
 * references and three star ratings for product, service and logistics.
 */
package com.belnoria.belnoria.mall.entity;

import java.util.List;

public class OrderCommentRequest {
    private String content;
    /**
     * The setter keeps the caller's list, not a copy, so later edits to that list change this
     * request's images.
     */
    private List<String> images;
    /**
     * Star ratings are floats with no range check, so any value, including negatives or NaN, is
     * stored and returned as given; an unset rating reads 0.0.
     */
    private float logisticsStar;
    private String orderSn;
    private String productId;
    private float productStar;
    private float serviceStar;
    private String skuCode;

    public String getContent() {
        return this.content;
    }

    public List<String> getImages() {
        return this.images;
    }

    public float getLogisticsStar() {
        return this.logisticsStar;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public String getProductId() {
        return this.productId;
    }

    public float getProductStar() {
        return this.productStar;
    }

    public float getServiceStar() {
        return this.serviceStar;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLogisticsStar(float logisticsStar) {
        this.logisticsStar = logisticsStar;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductStar(float productStar) {
        this.productStar = productStar;
    }

    public void setServiceStar(float serviceStar) {
        this.serviceStar = serviceStar;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
