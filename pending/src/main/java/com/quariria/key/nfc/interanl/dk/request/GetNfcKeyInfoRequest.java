/*
 * Wraps vin and deviceId in Param, passes it through encryptParameter and stores it with
 * setParameters; initOperation returns "90". GetPassDataRequest builds an identical body and
 * differs only in returning "70".
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class GetNfcKeyInfoRequest extends BaseRequest {


    public GetNfcKeyInfoRequest(String vin, String deviceId) {
        Object param = new Param(vin, deviceId);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String initOperation() {
        return "90";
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
