/*
 * Builds a request with operation "42" carrying a VIN and a caller-supplied string p. Both go into
 * ParametersBean, are serialized by Gson under the keys vin and parameter, and are encrypted at
 * construction.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.crypto.CryptoUtils;

public class PersonalProfileSetRequest {
    private String operation = "42";
    private String parameters;

    /**
     * @param vin       车辆VIN码
     */
    public PersonalProfileSetRequest(String vin, String p) {
        // The bean is converted to ciphertext immediately, so parameters is fixed for the life of
        // the request.
        parameters = new ParametersBean(vin, p).toString();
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
        private String parameter;

        /**
         * code becomes vin and p becomes parameter; a null p is omitted from the JSON by a default
         * Gson.
         */
        public ParametersBean(String code, String p) {
            vin = code;
            parameter = p;
        }

        @Override
        public String toString() {
            return CryptoUtils.getInstance().encrypt(new Gson().toJson(this));
        }
    }
}
