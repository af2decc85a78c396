/*
 * Serializable bean describing one authorization granted on a vehicle. It records who granted it,
 * the user name, the VIN, its status, and its creation and expiry times. The granted functions are
 * split into bluetooth, expand and tbox lists of FuncBaseBean. Getters and setters pass values
 * through without checks.
 */
package com.belnoria.belnoria.car.bean;

import com.belnoria.belnoria.car.bean.control.FuncBaseBean;

import java.io.Serializable;
import java.util.List;

public class AuthUserBean implements Serializable {
    /**
     * Stored by reference and null until set; the same holds for the expand and tbox lists.
     */
    private List<FuncBaseBean> accreditBluetoothFuncList;
    private List<FuncBaseBean> accreditExpandFuncList;
    /**
     * Held as a long here, while AuthCarRequest sends the expiry as a String, so any conversion
     * between the two happens outside this class.
     */
    private long accreditExpiryTime;
    private List<FuncBaseBean> accreditTboxFuncList;
    /**
     * Free-form String; this class defines no set of allowed status values.
     */
    private String authStatus;
    /**
     * Primitive long, so an absent value reads as 0.
     */
    private long createTime;
    /**
     * A String here, though AuthCarRequest holds formAccountId as a long.
     */
    private String formAccountId;
    private String id;
    private String userName;
    private String vin;

    public List<FuncBaseBean> getAccreditBluetoothFuncList() {
        return this.accreditBluetoothFuncList;
    }

    public List<FuncBaseBean> getAccreditExpandFuncList() {
        return this.accreditExpandFuncList;
    }

    public long getAccreditExpiryTime() {
        return this.accreditExpiryTime;
    }

    public List<FuncBaseBean> getAccreditTboxFuncList() {
        return this.accreditTboxFuncList;
    }

    public String getAuthStatus() {
        return this.authStatus;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getFormAccountId() {
        return this.formAccountId;
    }

    public String getId() {
        return this.id;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getVin() {
        return this.vin;
    }

    public void setAccreditBluetoothFuncList(List<FuncBaseBean> accreditBluetoothFuncList) {
        this.accreditBluetoothFuncList = accreditBluetoothFuncList;
    }

    public void setAccreditExpandFuncList(List<FuncBaseBean> accreditExpandFuncList) {
        this.accreditExpandFuncList = accreditExpandFuncList;
    }

    public void setAccreditExpiryTime(long accreditExpiryTime) {
        this.accreditExpiryTime = accreditExpiryTime;
    }

    public void setAccreditTboxFuncList(List<FuncBaseBean> accreditTboxFuncList) {
        this.accreditTboxFuncList = accreditTboxFuncList;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFormAccountId(String formAccountId) {
        this.formAccountId = formAccountId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
