/*
 * Builds a request with operation "99" carrying only the encrypted VIN in parameters. The code
 * path matches KeyOwnedRequest, with the same operation code and the same body, so both classes
 * produce the same JSON shape for the same VIN. The constructor encrypts once, and toString writes
 * the operation and the quoted ciphertext by hand.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:查询车辆是否拥有Key
 *
 */
public class KeyQueryRequest {

    private String operation = "99";
    private String parameters;

    /**
     * 根据VIN码,判断Key是否存在
     *
     * @param vin
     */
    public KeyQueryRequest(String vin) {
        ParametersBean parametersInfo = new ParametersBean();
        parametersInfo.setVin(vin);
        // parameters is computed once here; setVin on a new bean has no effect on this request
        // unless its result is passed to setParameters.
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
            // Returns ciphertext of {"vin":"..."} rather than JSON, so each call encrypts afresh.
            return CryptoUtils.getInstance().encrypt(value.toString());

        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
