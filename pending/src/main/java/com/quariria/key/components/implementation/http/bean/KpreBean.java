/*
 * Request body carrying only a VIN, written under the JSON key "vin" through a chained setter.
 */
package com.quariria.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KpreBean implements Serializable {

    @SerializedName(value = "vin")
    private String vin;

    public KpreBean setVin(String vin) {
        this.vin = vin;
        return this;
    }
}
