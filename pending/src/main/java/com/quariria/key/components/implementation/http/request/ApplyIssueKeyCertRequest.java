/*
 * Request for operation code 62 carrying a device CSR, a VIN and a vehicle CSR;
 * BaseRequest.encryptParameter serialises and encrypts the bean, and toString emits the Gson JSON
 * of the inherited fields.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.CertApplyIssueBean;

public class ApplyIssueKeyCertRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "62";
    }

    public ApplyIssueKeyCertRequest(String deviceCsr, String vin, String vehicleCsr) {
        CertApplyIssueBean parameterObj = new CertApplyIssueBean()
                .setVin(vin).setDeviceCsr(deviceCsr).setVehicleCsr(vehicleCsr);
        setParameters(encryptParameter(parameterObj));
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
