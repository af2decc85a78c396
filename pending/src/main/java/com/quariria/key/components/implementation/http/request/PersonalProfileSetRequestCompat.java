/*
 * Builds a request with operation "40" from a VckSetupBean. It sends the bean's VIN, a
 * two-character type code and its open flag as encrypted Gson JSON, and toString serializes the
 * operation and ciphertext with Gson.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.compat.stone.business.bean.VckSetupBean;
import com.quariria.key.crypto.CryptoUtils;

public class PersonalProfileSetRequestCompat {
    private static final String PASSIVE_INTO_HTTP = "01";
    private static final String WARN_REMIND_HTTP = "02";
    private String operation = "40";
    private String parameters;

    /**
     * @param vckSetupBean VCK的SETUP信息
     */
    public PersonalProfileSetRequestCompat(VckSetupBean vckSetupBean) {
        // Only a type of exactly 1 maps to "01"; every other value, such as 0 or 2, maps to "02".
        String type = vckSetupBean.getType() == 1 ? PASSIVE_INTO_HTTP : WARN_REMIND_HTTP;
        parameters = new ParametersBean(vckSetupBean.getVin(), type, vckSetupBean.isOpen()).toString();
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
        private String type;
        /**
         * Gson names the key after the field, so the flag appears in the JSON as "isOpen" with
         * true or false.
         */
        private boolean isOpen;

        public ParametersBean(String vckCode, String vckType, boolean vckSwitch) {
            vin = vckCode;
            type = vckType;
            isOpen = vckSwitch;
        }

        @Override
        public String toString() {
            // The three-field JSON is encrypted as one string before it becomes parameters.
            return CryptoUtils.getInstance().encrypt(new Gson().toJson(this));
        }
    }
}
