/*
 * Carries a confirmed order request: several numeric model ids, interior and exterior finish ids,
 * prices, chosen option item ids, the dealer, owner, salesperson, certificate and licence-city
 * text fields, and the order stage, purchase type and verification code. Getters and setters read
 * and write fields directly with no checks. int fields default to 0, and String and List fields to
 * null, so an unset id looks the same as an id of 0. It implements Serializable.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;

public class SureOrderRequestBean implements Serializable{

    /**
     * orderSource is an int here but a String in SmallToBigBeanRequest, so copying between them
     * needs Integer.parseInt or String.valueOf.
     */
    private int orderSource;
    private int modelHubId;
    private int tbModelId;
    private int innerDecorateId;
    private int outerDecorateId;
    /**
     * price and totalPrice are ints, so they hold whole units only, up to 2,147,483,647. An int
     * sum past that limit wraps to a negative number without any error, and nothing here keeps
     * totalPrice tied to price.
     */
    private int price;
    private int totalPrice;
    /**
     * The list is null until set and is stored by reference, so later changes to the caller's list
     * are seen here. An element may be null, and unboxing a null element to int throws
     * NullPointerException.
     */
    private List<Integer> optionItemIds;
    private String a4sID;
    private String a4sName;
    private String purchaser;
    private String ownerName;
    private String ownerPhone;
    private String saleName;
    private String saleMobile;
    private String certificateType;
    private String certificateNo;
    private String licenceCity;
    private String licenceCityName;
    private String dlrCode;
    private String dlrFullName;
    private String deliveryDlrId;
    private String deliveryDlrCode;
    private String deliveryShortDlrName;
    /**
     * orderStage has no range check. Its int type matches the orderStage in PurchaseTypeCarBean,
     * so a value can pass between the two without conversion.
     */
    private int orderStage;
    /**
     * purchaseType is text, of the same type as purchaseType in SmallToBigBeanRequest.
     */
    private String purchaseType;
    private String verificationCode;

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public int getModelHubId() {
        return modelHubId;
    }

    public void setModelHubId(int modelHubId) {
        this.modelHubId = modelHubId;
    }

    public int getTbModelId() {
        return tbModelId;
    }

    public void setTbModelId(int tbModelId) {
        this.tbModelId = tbModelId;
    }

    /**
     * The interior and exterior finish ids are set independently, and nothing checks that they
     * belong to the model named by modelHubId or tbModelId.
     */
    public int getInnerDecorateId() {
        return innerDecorateId;
    }

    public void setInnerDecorateId(int innerDecorateId) {
        this.innerDecorateId = innerDecorateId;
    }

    public int getOuterDecorateId() {
        return outerDecorateId;
    }

    public void setOuterDecorateId(int outerDecorateId) {
        this.outerDecorateId = outerDecorateId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<Integer> getOptionItemIds() {
        return optionItemIds;
    }

    public void setOptionItemIds(List<Integer> optionItemIds) {
        this.optionItemIds = optionItemIds;
    }

    public String getA4sID() {
        return a4sID;
    }

    public void setA4sID(String a4sID) {
        this.a4sID = a4sID;
    }

    public String getA4sName() {
        return a4sName;
    }

    public void setA4sName(String a4sName) {
        this.a4sName = a4sName;
    }

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getSaleMobile() {
        return saleMobile;
    }

    public void setSaleMobile(String saleMobile) {
        this.saleMobile = saleMobile;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getLicenceCity() {
        return licenceCity;
    }

    public void setLicenceCity(String licenceCity) {
        this.licenceCity = licenceCity;
    }

    public String getLicenceCityName() {
        return licenceCityName;
    }

    public void setLicenceCityName(String licenceCityName) {
        this.licenceCityName = licenceCityName;
    }

    public String getDlrCode() {
        return dlrCode;
    }

    public void setDlrCode(String dlrCode) {
        this.dlrCode = dlrCode;
    }

    public String getDlrFullName() {
        return dlrFullName;
    }

    public void setDlrFullName(String dlrFullName) {
        this.dlrFullName = dlrFullName;
    }

    public String getDeliveryDlrId() {
        return deliveryDlrId;
    }

    public void setDeliveryDlrId(String deliveryDlrId) {
        this.deliveryDlrId = deliveryDlrId;
    }

    public String getDeliveryDlrCode() {
        return deliveryDlrCode;
    }

    public void setDeliveryDlrCode(String deliveryDlrCode) {
        this.deliveryDlrCode = deliveryDlrCode;
    }

    public String getDeliveryShortDlrName() {
        return deliveryShortDlrName;
    }

    public void setDeliveryShortDlrName(String deliveryShortDlrName) {
        this.deliveryShortDlrName = deliveryShortDlrName;
    }

    public int getOrderStage() {
        return orderStage;
    }

    public void setOrderStage(int orderStage) {
        this.orderStage = orderStage;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
