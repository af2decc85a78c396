/*
 * Bean carrying the data of a vehicle binding: the VIN, owner and engine number, and the billing
 * date and invoice details. It also holds business and driving licence fields, identity-card
 * fields, and an error type and message. Every field is a nullable reference type, including the
 * boxed billingDate and internet, and each has a plain getter and setter.
 */
package com.belnoria.belnoria.car.bean;

public class CarBindInfoBean {
    private String authId;
    /**
     * Boxed Long, so a missing billing date stays null instead of 0; this class fixes no unit for
     * it.
     */
    private Long billingDate;
    private String businessLicense;
    private String certificateType;
    private String drivingLicenseBack;
    private String drivingLicenseFront;
    private String engineNo;
    /**
     * errorType and errorMsg are plain Strings with no fixed values defined here.
     */
    private String errorMsg;
    private String errorType;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when unset.
     */
    private Boolean internet;
    private String internetType;
    private String invoice;
    private String invoiceNo;
    private String owner;
    /**
     * The VIN is stored as given; this class does not check its length or characters.
     */
    private String vin;
    /**
     * These card front and back fields use the usual capitalised accessor names, unlike the idCard
     * fields below.
     */
    private String identityCardFront;
    private String identityCardBack;

    /**
     * Accessors for this group are named with a lower-case letter after get and set, e.g.
     * getidCardAddress and setidCardAddress, and callers must use those exact names.
     */
    private String idCardAddress;
    /**
     * A String, not a number or date, unlike billingDate.
     */
    private String idCardExpireTime;
    private String idCardIssuingAuthority;
    private String idCardName;
    private String idNum;
    private String idType;

    public String getAuthId() {
        return this.authId;
    }

    /**
     * Returns the boxed value, so a caller unboxing it into a long must handle null first or get a
     * NullPointerException.
     */
    public Long getBillingDate() {
        return this.billingDate;
    }

    public String getBusinessLicense() {
        return this.businessLicense;
    }

    public String getCertificateType() {
        return this.certificateType;
    }

    public String getDrivingLicenseBack() {
        return this.drivingLicenseBack;
    }


    public String getDrivingLicenseFront() {
        return this.drivingLicenseFront;
    }

    public String getEngineNo() {
        return this.engineNo;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public String getErrorType() {
        return this.errorType;
    }

    public String getIdentityCardBack() {
        return this.identityCardBack;
    }

    public String getIdentityCardFront() {
        return this.identityCardFront;
    }

    /**
     * Returns the boxed Boolean; using it directly as an if condition throws a
     * NullPointerException when it is null.
     */
    public Boolean getInternet() {
        return this.internet;
    }

    public String getInternetType() {
        return this.internetType;
    }

    public String getInvoice() {
        return this.invoice;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getOwner() {
        return this.owner;
    }

    public String getVin() {
        return this.vin;
    }

    public String getidCardAddress() {
        return this.idCardAddress;
    }

    public String getidCardExpireTime() {
        return this.idCardExpireTime;
    }

    public String getidCardIssuingAuthority() {
        return this.idCardIssuingAuthority;
    }

    public String getidCardName() {
        return this.idCardName;
    }

    public String getidNum() {
        return this.idNum;
    }

    public String getidType() {
        return this.idType;
    }


    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setBillingDate(Long billingDate) {
        this.billingDate = billingDate;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setDrivingLicenseBack(String drivingLicenseBack) {
        this.drivingLicenseBack = drivingLicenseBack;
    }

    public void setDrivingLicenseFront(String drivingLicenseFront) {
        this.drivingLicenseFront = drivingLicenseFront;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setIdentityCardBack(String identityCardBack) {
        this.identityCardBack = identityCardBack;
    }

    public void setIdentityCardFront(String identityCardFront) {
        this.identityCardFront = identityCardFront;
    }

    public void setInternet(Boolean internet) {
        this.internet = internet;
    }

    public void setInternetType(String internetType) {
        this.internetType = internetType;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setidCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }


    public void setidCardExpireTime(String idCardExpireTime) {
        this.idCardExpireTime = idCardExpireTime;
    }


    public void setidCardIssuingAuthority(String idCardIssuingAuthority) {
        this.idCardIssuingAuthority = idCardIssuingAuthority;
    }


    public void setidCardName(String idCardName) {
        this.idCardName = idCardName;
    }


    public void setidNum(String idNum) {
        this.idNum = idNum;
    }


    public void setidType(String idType) {
        this.idType = idType;
    }

}
