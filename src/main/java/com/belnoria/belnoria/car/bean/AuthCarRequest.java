/*
 * Serializable request bean for a vehicle authorization grant. It holds the target VIN, the
 * recipient's name and phone, the account the grant comes from, two expiry strings and three lists
 * of function ids grouped by channel. Every field has a plain getter and setter with no
 * validation, so nulls and empty lists pass through unchanged.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;

public class AuthCarRequest implements Serializable {
    /**
     * Kept as a String, unlike the long accreditExpiryTime in AuthUserBean; no date format is
     * enforced here.
     */
    private String accreditExpiryTime;
    /**
     * The three id lists line up with the bluetooth, expand and tbox groups of AuthFuncBean;
     * setters store the given list itself, so later edits to it show through the getter.
     */
    private List<String> bluetoothFuncIds;
    private List<String> expandFuncIds;
    private String expiryTime;
    /**
     * Primitive long, so an unset value reads as 0 rather than null, while AuthUserBean carries
     * formAccountId as a String.
     */
    private long formAccountId;
    private String mobilePhone;
    private List<String> tboxFuncIds;
    private String userName;
    private String vin;

    public String getAccreditExpiryTime() {
        return this.accreditExpiryTime;
    }

    public List<String> getBluetoothFuncIds() {
        return this.bluetoothFuncIds;
    }

    public List<String> getExpandFuncIds() {
        return this.expandFuncIds;
    }

    public String getExpiryTime() {
        return this.expiryTime;
    }

    public long getFormAccountId() {
        return this.formAccountId;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public List<String> getTboxFuncIds() {
        return this.tboxFuncIds;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getVin() {
        return this.vin;
    }

    public void setAccreditExpiryTime(String accreditExpiryTime) {
        this.accreditExpiryTime = accreditExpiryTime;
    }

    public void setBluetoothFuncIds(List<String> bluetoothFuncIds) {
        this.bluetoothFuncIds = bluetoothFuncIds;
    }

    public void setExpandFuncIds(List<String> expandFuncIds) {
        this.expandFuncIds = expandFuncIds;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setFormAccountId(long formAccountId) {
        this.formAccountId = formAccountId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setTboxFuncIds(List<String> tboxFuncIds) {
        this.tboxFuncIds = tboxFuncIds;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
