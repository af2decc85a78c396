/*
 * Body carrying one serial number, set through a setter that returns this for chaining.
 */
package com.quariria.key.components.implementation.http.bean;

import java.io.Serializable;

public class SerialNumberBean implements Serializable {
    private String serialNumber;

    public SerialNumberBean setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }
}
