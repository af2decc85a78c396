/*
 * Request for operation code 50 carrying the VIN and the phone's model and brand, encrypted as
 * JSON by CryptoUtils.
 */
package com.quariria.key.components.implementation.http.request;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.key.crypto.CryptoUtils;

public class BleMatchRequest {

    private String operation;

    private String parameters;

    public BleMatchRequest(String vin, String bleVersion) {
        operation = "50";
        // A null or empty bleVersion picks the bean without that field; otherwise Gson writes
        // bleVersion along with the inherited vin, model and brand.
        String jsonStr = TextUtils.isEmpty(bleVersion) ?
                new Gson().toJson(new ParametersBean(vin)) :
                new Gson().toJson(new ParametersBeanV2(vin, bleVersion));
        parameters = CryptoUtils.getInstance().encrypt(jsonStr);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    static class ParametersBeanV2 extends ParametersBean {
        /**
         * 蓝牙版本
         */
        private String bleVersion;

        ParametersBeanV2(String vin, String bleVersion) {
            super(vin);
            this.bleVersion = bleVersion;
        }
    }

    static class ParametersBean {
        private String vin;

        private String model;
        private String brand;

        ParametersBean(String vin) {
            this.vin = vin;
            this.model = Build.MODEL;
            this.brand = Build.BRAND;
        }
    }
}
