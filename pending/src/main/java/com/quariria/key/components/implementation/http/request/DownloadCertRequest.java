/*
 * Request for operation code 63 naming one certificate by serial number; the constructor encrypts
 * the parameter bean via encryptParameter, which leaves an empty string on failure.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.SerialNumberBean;

public class DownloadCertRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "63";
    }

    public DownloadCertRequest(String serialNumber) {
        SerialNumberBean parameterObj = new SerialNumberBean().setSerialNumber(serialNumber);
        setParameters(encryptParameter(parameterObj));
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
