/*
 * Wraps vin and deviceId in Param, passes it through encryptParameter and stores the result with
 * setParameters; initOperation returns "94". The encryptParameter override only forwards to the
 * superclass, so it behaves as the base method does.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class GetBusinessIDRequest extends BaseRequest {
    public GetBusinessIDRequest(String vin, String deviceId) {
        Object param = new Param(vin, deviceId);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String encryptParameter(Object encryptObject) {
        return super.encryptParameter(encryptObject);
    }

    @Override
    protected String initOperation() {
        return "94";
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
