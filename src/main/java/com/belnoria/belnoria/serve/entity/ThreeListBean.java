/*
 * Keeps one record as twenty String fields in a Serializable bean, with a getter and setter for
 * each. Several images appear twice, as an Img field and a matching ImgFileUrl field, and the two
 * are set independently. Only notes has a starting value; nothing else is initialised, checked or
 * derived.
 */
package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;

/**
 * All fields are Strings, so Java serialization needs no special handling for any of them.
 */
public class ThreeListBean implements Serializable {

    private String carNum;
    private String carType;
    private String clientName;
    /**
     * createTime and updateTime are Strings with no format check. This class fills in neither of
     * them.
     */
    private String createTime;
    private String id;
    /**
     * idCardAImg and idCardAImgFileUrl are separate fields with separate setters, so nothing keeps
     * them in step, and replacing one leaves the other unchanged. The same holds for the B,
     * invoice and licence pairs.
     */
    private String idCardAImg;
    private String idCardAImgFileUrl;
    private String idCardBImg;
    private String idCardBImgFileUrl;
    private String invoiceImg;
    private String invoiceImgFileUrl;
    private String licenceImg;
    private String licenceImgFileUrl;
    /**
     * notes starts as an empty string rather than null, so a fresh instance returns an empty
     * string from getNotes. Calling setNotes with null can still make it null.
     */
    private String notes = "";
    private String openId;
    private String phone;
    /**
     * status is free text with no set of allowed values enforced here, so any string, null
     * included, is accepted.
     */
    private String status;
    /**
     * threePackFileUrl has no companion Img field, unlike the image fields above it.
     */
    private String threePackFileUrl;
    private String updateTime;
    private String vin;

    public String getCarNum() {
        return this.carNum;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getClientName() {
        return this.clientName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    public String getIdCardAImg() {
        return this.idCardAImg;
    }

    public String getIdCardAImgFileUrl() {
        return this.idCardAImgFileUrl;
    }

    public String getIdCardBImg() {
        return this.idCardBImg;
    }

    public String getIdCardBImgFileUrl() {
        return this.idCardBImgFileUrl;
    }

    public String getInvoiceImg() {
        return this.invoiceImg;
    }

    public String getInvoiceImgFileUrl() {
        return this.invoiceImgFileUrl;
    }

    public String getLicenceImg() {
        return this.licenceImg;
    }

    public String getLicenceImgFileUrl() {
        return this.licenceImgFileUrl;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getOpenId() {
        return this.openId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getStatus() {
        return this.status;
    }

    public String getThreePackFileUrl() {
        return this.threePackFileUrl;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getVin() {
        return this.vin;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardAImg(String idCardAImg) {
        this.idCardAImg = idCardAImg;
    }

    public void setIdCardAImgFileUrl(String idCardAImgFileUrl) {
        this.idCardAImgFileUrl = idCardAImgFileUrl;
    }

    public void setIdCardBImg(String idCardBImg) {
        this.idCardBImg = idCardBImg;
    }

    public void setIdCardBImgFileUrl(String idCardBImgFileUrl) {
        this.idCardBImgFileUrl = idCardBImgFileUrl;
    }

    public void setInvoiceImg(String invoiceImg) {
        this.invoiceImg = invoiceImg;
    }

    public void setInvoiceImgFileUrl(String invoiceImgFileUrl) {
        this.invoiceImgFileUrl = invoiceImgFileUrl;
    }

    public void setLicenceImg(String licenceImg) {
        this.licenceImg = licenceImg;
    }

    public void setLicenceImgFileUrl(String licenceImgFileUrl) {
        this.licenceImgFileUrl = licenceImgFileUrl;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThreePackFileUrl(String threePackFileUrl) {
        this.threePackFileUrl = threePackFileUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
