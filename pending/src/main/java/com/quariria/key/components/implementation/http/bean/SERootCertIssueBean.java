/*
 * Body carrying a vehicle CSR, a VIN and a CSR. Gson writes the keys "vehicleCsr", "vin" and
 * "csr", and also accepts "vCsr" and "vinNo" when reading; the setters return this for chaining.
 */
package com.quariria.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SERootCertIssueBean implements Serializable {
    @SerializedName(value = "vehicleCsr", alternate = "vCsr")
    private String vehicleCsr;

    @SerializedName(value = "vin", alternate = "vinNo")
    private String vin;

    private String csr;

    public SERootCertIssueBean setCsr(String csr) {
        this.csr = csr;
        return this;
    }

    public SERootCertIssueBean setVehicleCsr(String vehicleCsr) {
        this.vehicleCsr = vehicleCsr;
        return this;
    }

    public SERootCertIssueBean setVin(String vin) {
        this.vin = vin;
        return this;
    }
}
