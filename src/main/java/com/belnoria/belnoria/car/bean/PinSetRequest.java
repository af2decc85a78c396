/*
 * Serializable request to set a PIN. It holds the PIN and a second entry of it, aid, a username
 * and a vehicle id, all strings. The class itself never compares pin with againPin and checks no
 * field, so both entries are sent as given.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class PinSetRequest implements Serializable {

    private String againPin;
    private String aid;
    private String pin;
    private String username;
    /** 车辆编号 */
    private String vehicleId;

    public String getAgainPin() {
        return againPin;
    }

    public String getAid() {
        return aid;
    }

    public String getPin() {
        return pin;
    }

    public String getUsername() {
        return username;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setAgainPin(String againPin) {
        this.againPin = againPin;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
