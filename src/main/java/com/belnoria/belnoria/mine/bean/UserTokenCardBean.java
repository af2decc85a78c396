/*
 * Holds a user's card details as nine String fields: car chassis number, model, purchase time,
 * vehicles, dealer full and short names, an isXCC value, an openidQrCode value and a VIP name. It
 * implements Serializable. Every setter stores its argument as given and every getter returns it,
 * with no parsing or validation.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class UserTokenCardBean implements Serializable {
    private String carChassisNumber;
    private String carModel;
    /**
     * Purchase time is kept as a String, so no date parsing happens here and its format is
     * whatever text was set.
     */
    private String carPurchaseTime;
    private String carVehicles;
    private String dealerFullName;
    private String dealerName;
    /**
     * Kept as a String rather than a boolean, so it holds the raw text that was set and is null
     * when never set.
     */
    private String isXCC;
    private String openidQrCode;
    private String vipName;

    public String getCarChassisNumber() {
        return carChassisNumber;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarPurchaseTime() {
        return carPurchaseTime;
    }

    public String getCarVehicles() {
        return carVehicles;
    }

    public String getDealerFullName() {
        return dealerFullName;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getIsXCC() {
        return isXCC;
    }

    public String getOpenidQrCode() {
        return openidQrCode;
    }

    public String getVipName() {
        return vipName;
    }

    public void setCarChassisNumber(String carChassisNumber) {
        this.carChassisNumber = carChassisNumber;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarPurchaseTime(String carPurchaseTime) {
        this.carPurchaseTime = carPurchaseTime;
    }

    public void setCarVehicles(String carVehicles) {
        this.carVehicles = carVehicles;
    }

    public void setDealerFullName(String dealerFullName) {
        this.dealerFullName = dealerFullName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setIsXCC(String isXCC) {
        this.isXCC = isXCC;
    }

    public void setOpenidQrCode(String openidQrCode) {
        this.openidQrCode = openidQrCode;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}
