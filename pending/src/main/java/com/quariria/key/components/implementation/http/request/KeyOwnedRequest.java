/*
 * Builds a request with operation "99" whose only payload is the VIN, encrypted inside parameters;
 * the output has no publicData field. The constructor converts ParametersBean to ciphertext once,
 * and toString writes {"operation":"99","parameters":"<ciphertext>"} by hand.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:查询车辆是否拥有车主账号
 *
 */
public class KeyOwnedRequest {

    private String operation = "99";
    private String parameters;

    /**
     * 根据VIN码,判断Key是否存在
     *
     * @param vin
     */
    public KeyOwnedRequest(String vin) {
        ParametersBean parametersInfo = new ParametersBean();
        parametersInfo.setVin(vin);
        // The bean's toString yields ciphertext, so parameters holds the encrypted VIN object and
        // not readable JSON.
        parameters = parametersInfo.toString();
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("{");
        result.append("\"operation\":\"").append(operation).append("\"");
        result.append(",\"").append("parameters").append("\":\"").append(parameters).append("\"");
        result.append("}");
        return result.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        /**
         * vin : VIN码
         */

        private String vin;

        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append("{");
            value.append("\"vin\":\"").append(vin).append("\"}");
            // Encrypts {"vin":"..."}; a null VIN is appended as the text null inside the quotes
            // before encryption.
            return CryptoUtils.getInstance().encrypt(value.toString());

        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
