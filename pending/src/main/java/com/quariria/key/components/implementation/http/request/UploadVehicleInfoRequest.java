/*
 * Request with operation code "06" from initOperation. The vehicle info string is set on an
 * UploadVehicleInfoBean, and the value setVehicleInfo returns is passed to encryptParameter and
 * stored as parameters.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.bean.UploadVehicleInfoBean;

public class UploadVehicleInfoRequest extends BaseRequest {

    public UploadVehicleInfoRequest(String info) {
        UploadVehicleInfoBean bean = new UploadVehicleInfoBean();
        setParameters(encryptParameter(bean.setVehicleInfo(info)));
    }

    @Override
    protected String initOperation() {
        return "06";
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
