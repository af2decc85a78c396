/*
 * Groups a licence number, car type, car model and an optional image URL for one car, set at
 * construction or later through setters. It is Serializable.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class CarsBannerBean implements Serializable {

    private String imageUrl;
    private String licenseNumber;
    private String carType;
    private String carModel;

    /**
     * The constructor fills three fields but not imageUrl, so getImageUrl returns null until
     * setImageUrl is called. There is no no-argument constructor, so every creation must supply
     * the three values.
     */
    public CarsBannerBean(String licenseNumber, String carType, String carModel) {
        this.licenseNumber = licenseNumber;
        this.carType = carType;
        this.carModel = carModel;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarType() {
        return carType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }
}
