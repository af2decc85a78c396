/*
 * Holds the text and title of a real-name agreement, plus a series id and an image address that
 * its own field comments describe as currently empty.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class RealNameAgreementEntity implements Serializable {

    private String agreementContent;        //协议内容
    private String agreementTitle;          //协议标题
    private String productId;               //车系（暂为空）
    private String realNameImage;           //关联图片地址（暂为空）

    /**
     * Returned as stored, so it may be null if never set.
     */
    public String getAgreementContent() {
        return agreementContent;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Like productId, this may be null or empty; callers displaying it should handle both.
     */
    public String getRealNameImage() {
        return realNameImage;
    }

    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRealNameImage(String realNameImage) {
        this.realNameImage = realNameImage;
    }

}
