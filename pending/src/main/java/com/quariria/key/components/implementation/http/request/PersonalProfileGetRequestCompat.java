/*
 * Follows the same path as PersonalProfileGetRequest but with operation code "41": the VIN is
 * wrapped in ParametersBean, serialized with Gson and encrypted in the constructor, and toString
 * emits the operation and ciphertext via Gson.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.crypto.CryptoUtils;

public class PersonalProfileGetRequestCompat {
    private String operation = "41";
    private String parameters;

    public PersonalProfileGetRequestCompat(String vin) {
        parameters = new ParametersBean(vin).toString();
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static class ParametersBean {
        /**
         * vin : VIN码
         */
        private String vin;

        public ParametersBean(String vin) {
            this.vin = vin;
        }

        @Override
        public String toString() {
            return CryptoUtils.getInstance().encrypt(new Gson().toJson(this));
        }
    }
}
