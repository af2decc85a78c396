/*
 * Wraps a single CarAlertBean as boxInfo; the getter returns null until setBoxInfo supplies one.
 */
package com.belnoria.belnoria.bean.car;

import java.io.Serializable;

public class CarAlertResponse implements Serializable {

    private CarAlertBean boxInfo;

    public CarAlertBean getBoxInfo() {
        return boxInfo;
    }

    public void setBoxInfo(CarAlertBean boxInfo) {
        this.boxInfo = boxInfo;
    }
}
