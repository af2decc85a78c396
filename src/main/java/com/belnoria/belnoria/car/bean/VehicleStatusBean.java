package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * Switch state returned by the destination reminder query. result is false until set.
 */
public class VehicleStatusBean implements Serializable {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
