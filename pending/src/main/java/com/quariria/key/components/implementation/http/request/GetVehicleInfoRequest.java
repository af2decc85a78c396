/*
 * Request for operation code 37 that sends one VIN, wrapped in VinBean and encrypted by
 * encryptParameter; toString returns the Gson JSON of the inherited fields.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.request.bean.VinBean;

public class GetVehicleInfoRequest extends BaseRequest {
    @Override
    protected String initOperation() {
        return "37";
    }

    public GetVehicleInfoRequest(String vin) {
        VinBean parameterObj = new VinBean(vin);
        setParameters(encryptParameter(parameterObj));
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
