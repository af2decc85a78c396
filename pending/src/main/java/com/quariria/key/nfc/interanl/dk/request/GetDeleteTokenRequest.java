/*
 * Sends vin and deviceId together with the running device's model, OS release and brand, all read
 * from android.os.Build when the object is constructed. It returns "92", the same value as
 * DeleteSimNfcKeyRequest, which sends empty model and system and brand "SIM" instead of Build
 * values.
 */
package com.quariria.key.nfc.interanl.dk.request;

import android.os.Build;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class GetDeleteTokenRequest extends BaseRequest {


    public GetDeleteTokenRequest(String vin, String deviceId) {
        Object param = new Param(vin, deviceId);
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

        public Param(String vin, String deviceId) {
            this.vin = vin;
            this.deviceId = deviceId;
            this.model = Build.MODEL;
            this.system = Build.VERSION.RELEASE;
            this.brand = Build.BRAND;
        }
    }
}
