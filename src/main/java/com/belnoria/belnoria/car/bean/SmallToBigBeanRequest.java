/*
 * Gathers order request fields as text: buy and purchase type, the lower-level order code and
 * verification code, ordering and delivery dealer identity, owner, salesperson and purchaser
 * contacts, licence city, certificate data, and price and finance fields. Every field is a String
 * with direct getters and setters, with no validation or defaults, so each is null until set. It
 * shares many dealer, owner and certificate fields with SureOrderRequestBean, but there
 * orderSource and totalPrice are ints, so values moved between the two need conversion. It
 * implements Serializable.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class SmallToBigBeanRequest implements Serializable {

    private String buyType;
    private String purchaseType;
    //车辆配置
    private String saleOrderCode;//下级车单编码
    /**
     * verificationCode is kept as plain text, and its length and format are not checked.
     */
    private String verificationCode;
    /**
     * orderSource is a String here but an int in SureOrderRequestBean. Turning "3" into 3 needs
     * Integer.parseInt, which throws NumberFormatException on empty or non-numeric text.
     */
    private String orderSource;//订单来源

    private String a4sID;//4S店ID
    private String a4sName;//4S店名称
    private String dlrCode;//4S店代码
    private String dlrFullName;//4S店全称
    /**
     * The delivery dealer fields are separate from the ordering dealer fields above, so the two
     * sets can hold different dealers.
     */
    private String deliveryDlrId;//交付经销商ID
    private String deliveryDlrCode;//交付经销商代码
    private String deliveryShortDlrName;
    //订单信息
    private String ownerName;
    /**
     * Phone numbers are strings, so leading zeros and plus signs are kept, and their format is not
     * checked.
     */
    private String ownerPhone;
    private String saleName;
    private String saleMobile;
    private String purchaser;//购车人姓名
    //上牌信息
    private String licenceCity;//上牌城市code
    private String licenceCityName;//上牌城市名
    //证件信息
    private String certificateType;//证件类型
    private String certificateNo;//证件号
    //其他信息
    private String totalPrice;//整车总金额
    private String bigPrice;
    /**
     * financePlan is an opaque string whose format is not checked here.
     */
    private String financePlan;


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

    public String getBigPrice() {
        return bigPrice;
    }

    public void setBigPrice(String bigPrice) {
        this.bigPrice = bigPrice;
    }

    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getDeliveryDlrCode() {
        return deliveryDlrCode;
    }

    public void setDeliveryDlrCode(String deliveryDlrCode) {
        this.deliveryDlrCode = deliveryDlrCode;
    }

    public String getDeliveryDlrId() {
        return deliveryDlrId;
    }

    public void setDeliveryDlrId(String deliveryDlrId) {
        this.deliveryDlrId = deliveryDlrId;
    }

    public String getDeliveryShortDlrName() {
        return deliveryShortDlrName;
    }

    public void setDeliveryShortDlrName(String deliveryShortDlrName) {
        this.deliveryShortDlrName = deliveryShortDlrName;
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

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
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

    public String getPurchaser() {
        return purchaser;
    }

    public void setPurchaser(String purchaser) {
        this.purchaser = purchaser;
    }

    public String getSaleMobile() {
        return saleMobile;
    }

    public void setSaleMobile(String saleMobile) {
        this.saleMobile = saleMobile;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getSaleOrderCode() {
        return saleOrderCode;
    }

    public void setSaleOrderCode(String saleOrderCode) {
        this.saleOrderCode = saleOrderCode;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getFinancePlan() {
        return financePlan;
    }

    public void setFinancePlan(String financePlan) {
        this.financePlan = financePlan;
    }

}
