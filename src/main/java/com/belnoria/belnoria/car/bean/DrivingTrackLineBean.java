/*
 * Serializable sample point on a driving track line: acquisition time, latitude, longitude and
 * speed. All four are boxed, so a missing value is null.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class DrivingTrackLineBean implements Serializable {
    private Long acquisitionTime;
    private Double latitude;
    private Double longitude;
    private Long speed;

    public Long getAcquisitionTime() {
        return acquisitionTime;
    }

    /**
     * Assigning a null result to a primitive double throws NullPointerException, so check for null
     * first.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getSpeed() {
        return speed;
    }

    public void setAcquisitionTime(Long acquisitionTime) {
        this.acquisitionTime = acquisitionTime;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(Long speed) {
        this.speed = speed;
    }
}
