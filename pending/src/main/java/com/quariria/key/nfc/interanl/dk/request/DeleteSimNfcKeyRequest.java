/*
 * Puts vin, mobile number and deviceId into Param, passes it through encryptParameter and stores
 * the result with setParameters. It returns "92", the same value as GetDeleteTokenRequest; this
 * one differs only in sending empty model and system, brand "SIM" and a mobileNo.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class DeleteSimNfcKeyRequest extends BaseRequest {

    public DeleteSimNfcKeyRequest(String vin, String mobileNo, String deviceId) {
        Object param = new Param(vin, mobileNo, deviceId);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String initOperation() {
        return "92";
    }

    public static class Param {
        public String vin;
        public String deviceId;
        public String model;
        public String system;
        public String brand;
        public String mobileNo ;

        public Param(String vin, String mobileNo, String deviceId) {
            this.vin = vin;
            this.deviceId = deviceId;
            this.model ="";
            this.system = "";
            this.brand = "SIM";
            this.mobileNo = mobileNo;
        }
    }
}
