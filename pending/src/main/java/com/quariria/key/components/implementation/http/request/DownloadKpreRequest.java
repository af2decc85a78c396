/*
 * Request for operation code 13 whose encrypted parameters hold only the VIN, built in the
 * constructor through BaseRequest.encryptParameter.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.KpreBean;

public class DownloadKpreRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "13";
    }

    public DownloadKpreRequest(String vin) {
        KpreBean parameterObj = new KpreBean()
                .setVin(vin);
        setParameters(encryptParameter(parameterObj));
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
