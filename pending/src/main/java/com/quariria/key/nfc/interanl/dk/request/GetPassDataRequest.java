/*
 * Wraps vin and deviceId in Param, passes it through encryptParameter and stores it with
 * setParameters, returning "70" from initOperation. Its body has the same two fields as
 * GetNfcKeyInfoRequest, which returns "90".
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

/**
 * discription：获取PassData请求
 */
public class GetPassDataRequest extends BaseRequest {


    public GetPassDataRequest(String vin, String deviceId) {
        Object param = new Param(vin, deviceId);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String initOperation() {
        return "70";
    }

    public static class Param {
        public String vin;
        public String deviceId;

        public Param(String vin, String deviceId) {
            this.vin = vin;
            this.deviceId = deviceId;
        }
    }
}
