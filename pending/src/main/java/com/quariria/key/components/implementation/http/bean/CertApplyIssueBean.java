/*
 * Body holding two CSRs and a VIN, which Gson writes under the short keys "vCsr", "dkCsr" and
 * "vinNo". Each setter returns this, so the values can be set in one chained expression, in any
 * order.
 */
package com.quariria.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertApplyIssueBean implements Serializable {
    @SerializedName("vCsr")
    private String vehicleCsr;

    @SerializedName("dkCsr")
    private String deviceCsr;

    @SerializedName("vinNo")
    private String vin;

    public CertApplyIssueBean setDeviceCsr(String deviceCsr) {
        this.deviceCsr = deviceCsr;
        return this;
    }

    public CertApplyIssueBean setVehicleCsr(String vehicleCsr) {
        this.vehicleCsr = vehicleCsr;
        return this;
    }

    public CertApplyIssueBean setVin(String vin) {
        this.vin = vin;
        return this;
    }
}
