/*
 * Body carrying one vehicle info string, set through a setter that returns this for chaining.
 */
package com.quariria.key.components.implementation.http.bean;

import java.io.Serializable;

public class UploadVehicleInfoBean implements Serializable {
    private String vehicleInfo;

    public UploadVehicleInfoBean setVehicleInfo(String vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
        return this;
    }
}
