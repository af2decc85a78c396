/*
 * Carries one account's real-name authentication record for a vehicle: account and owner identity,
 * certificate details, authentication and connectivity status, the VIN and engine number, and the
 * card images and name of the authenticated account. Every field is a String with a plain getter
 * and setter, so statuses, types and the expiry time arrive as text, and any comparison or parsing
 * is left to callers. Nothing is validated or defaulted, so each field is null until its setter
 * runs. The class implements Serializable, and none of its fields is transient.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class RealNameAuthCarInfoBean implements Serializable {

    private String accountAuthNumber;
    private String accountId;
    /**
     * authStatus and authType are free text, and no allowed values are defined in this class, so
     * compare them with equals, not ==.
     */
    private String authStatus;
    private String authType;
    private String engineNumber;
    /**
     * expireTime is text rather than a date or number, so ordering or expiry checks require the
     * caller to parse it first.
     */
    private String expireTime;
    private String internetStatus;
    private String internetType;
    private String ownerCertificateNumber;
    private String ownerCertificateType;
    private String ownerFirstName;
    private String ownerId;
    private String ownerType;
    private String userRelId;
    private String vehicleId;
    /**
     * vin is stored exactly as given, with no length or format check.
     */
    private String vin;

    /**
     * These three accessors use fields declared further down. Java lets methods refer to fields
     * declared later, so the order has no effect on behaviour.
     */
    public String getAccountAuthCardBack() {
        return accountAuthCardBack;
    }

    public void setAccountAuthCardBack(String accountAuthCardBack) {
        this.accountAuthCardBack = accountAuthCardBack;
    }

    public String getAccountAuthCardFront() {
        return accountAuthCardFront;
    }

    public void setAccountAuthCardFront(String accountAuthCardFront) {
        this.accountAuthCardFront = accountAuthCardFront;
    }

    public String getAccountAuthName() {
        return accountAuthName;
    }

    public void setAccountAuthName(String accountAuthName) {
        this.accountAuthName = accountAuthName;
    }

    /**
     * Although declared after the methods that use them, these fields start as null like every
     * other field.
     */
    private String accountAuthCardBack;
    private String accountAuthCardFront;
    private String accountAuthName;

    public String getAccountAuthNumber() {
        return accountAuthNumber;
    }

    public void setAccountAuthNumber(String accountAuthNumber) {
        this.accountAuthNumber = accountAuthNumber;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getInternetStatus() {
        return internetStatus;
    }

    public void setInternetStatus(String internetStatus) {
        this.internetStatus = internetStatus;
    }

    public String getInternetType() {
        return internetType;
    }

    public void setInternetType(String internetType) {
        this.internetType = internetType;
    }

    public String getOwnerCertificateNumber() {
        return ownerCertificateNumber;
    }

    public void setOwnerCertificateNumber(String ownerCertificateNumber) {
        this.ownerCertificateNumber = ownerCertificateNumber;
    }

    public String getOwnerCertificateType() {
        return ownerCertificateType;
    }

    public void setOwnerCertificateType(String ownerCertificateType) {
        this.ownerCertificateType = ownerCertificateType;
    }

    public String getOwnerFirstName() {
        return ownerFirstName;
    }

    public void setOwnerFirstName(String ownerFirstName) {
        this.ownerFirstName = ownerFirstName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getUserRelId() {
        return userRelId;
    }

    public void setUserRelId(String userRelId) {
        this.userRelId = userRelId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


}
