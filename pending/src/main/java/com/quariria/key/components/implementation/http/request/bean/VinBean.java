/*
 * Serializable wrapper for one VIN, set in the constructor and read-only afterwards since there is
 * no setter.
 */
package com.quariria.key.components.implementation.http.request.bean;

import java.io.Serializable;

public class VinBean implements Serializable {

    private String vin;//车辆VIN

    public VinBean(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }
}
