/*
 * Serializable bean grouping authorizable functions into three channels: bluetooth, expand and
 * tbox. Each channel is a list of FuncBaseBean with a matching boolean check flag. The flags start
 * false and, like the lists, change only through their setters.
 */
package com.belnoria.belnoria.car.bean;

import com.belnoria.belnoria.car.bean.control.FuncBaseBean;

import java.io.Serializable;
import java.util.List;

public class AuthFuncBean implements Serializable {
    /**
     * Initialised to false, so a newly constructed bean reports no channel as checked until a
     * setter runs.
     */
    private boolean accreditBluetoothCheck = false;
    private boolean accreditExpandCheck = false;
    private boolean accreditTBoxCheck = false;
    /**
     * The lists stay null until set, and the getters return the stored list itself, not a copy, so
     * callers editing it change this bean.
     */
    private List<FuncBaseBean> bluetooth;
    private List<FuncBaseBean> expand;
    private List<FuncBaseBean> tbox;

    public List<FuncBaseBean> getBluetooth() {
        return this.bluetooth;
    }

    public List<FuncBaseBean> getExpand() {
        return this.expand;
    }

    public List<FuncBaseBean> getTbox() {
        return this.tbox;
    }

    public boolean isAccreditBluetoothCheck() {
        return this.accreditBluetoothCheck;
    }

    public boolean isAccreditExpandCheck() {
        return this.accreditExpandCheck;
    }

    public boolean isAccreditTBoxCheck() {
        return this.accreditTBoxCheck;
    }

    public void setAccreditBluetoothCheck(boolean accreditBluetoothCheck) {
        this.accreditBluetoothCheck = accreditBluetoothCheck;
    }

    public void setAccreditExpandCheck(boolean accreditExpandCheck) {
        this.accreditExpandCheck = accreditExpandCheck;
    }

    public void setAccreditTBoxCheck(boolean accreditTBoxCheck) {
        this.accreditTBoxCheck = accreditTBoxCheck;
    }

    public void setBluetooth(List<FuncBaseBean> bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setExpand(List<FuncBaseBean> expand) {
        this.expand = expand;
    }

    public void setTbox(List<FuncBaseBean> tbox) {
        this.tbox = tbox;
    }
}
