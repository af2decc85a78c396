package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * Request body for signing and sending the Bluetooth digital key.
 */
public class SignBluetoothRequest implements Serializable {

    /** 操作人账号id */
    private String operId;
    /** 操作人手机号 */
    private String operName;
    private String vin;

    public String getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public String getVin() {
        return vin;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
