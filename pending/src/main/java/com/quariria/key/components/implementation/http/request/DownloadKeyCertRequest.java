/*
 * Request for operation code 64 that sends a VIN and a device CSR in an encrypted
 * CertApplyIssueBean; the vehicle CSR used by ApplyIssueKeyCertRequest is not set here.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.CertApplyIssueBean;

public class DownloadKeyCertRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "64";
    }

    public DownloadKeyCertRequest(String vin, String deviceCsr) {
        CertApplyIssueBean parameterObj = new CertApplyIssueBean()
                .setVin(vin).setDeviceCsr(deviceCsr);
        setParameters(encryptParameter(parameterObj));
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
