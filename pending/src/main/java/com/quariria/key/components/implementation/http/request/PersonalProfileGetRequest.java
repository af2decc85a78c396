/*
 * Builds a request with operation "43" whose parameters field is the Gson JSON {"vin": ...},
 * encrypted at construction. toString serializes the operation and the ciphertext with Gson.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.crypto.CryptoUtils;

public class PersonalProfileGetRequest {
    private String operation = "43";
    private String parameters;

    public PersonalProfileGetRequest(String vin) {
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
            // Gson serializes the bean, and the whole JSON text is encrypted in one call.
            return CryptoUtils.getInstance().encrypt(new Gson().toJson(this));
        }
    }
}
