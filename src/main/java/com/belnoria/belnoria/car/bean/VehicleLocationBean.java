package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * Last reported vehicle position. The coordinates are boxed, so a missing value stays null and
 * callers check for null before converting them. address is filled in later by reverse geocoding.
 */
public class VehicleLocationBean implements Serializable {

    private Double latitude;
    private Double longitude;
    private String address;
    /** 位置上报时间，毫秒 */
    private long uploadTime;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }
}
