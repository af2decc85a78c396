/*
 * Holds four string values for a car base update request: an id, an insurance phone, a nickname
 * and a vehicle id. Every field starts null, and the accessors store and return values without
 * checks, so empty or null values pass through unchanged.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class UpdateCarBaseRequest implements Serializable {

    private String id;
    private String insurancePhone;
    private String nickName;
    private String vehicleId;

    public String getId() {
        return id;
    }

    public String getInsurancePhone() {
        return insurancePhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsurancePhone(String insurancePhone) {
        this.insurancePhone = insurancePhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
