/*
 * Builds a request with operation "05" that carries the VIN twice: encrypted inside parameters and
 * as plain text inside publicData. The constructor turns ParametersBean into ciphertext at once,
 * while PublicDataBean stays an object until the outer toString appends its hand-built JSON. The
 * outer toString writes parameters as a quoted string and publicData unquoted, so it nests as an
 * object.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:取消下载Key
 *
 */
public class KeyCancelRequest {

    private String operation = "05";
    private String parameters;
    private PublicDataBean publicData;

    /**
     * @param vin
     */
    public KeyCancelRequest(String vin) {
        ParametersBean parametersInfo = new ParametersBean();
        parametersInfo.setVin(vin);
        // ParametersBean.toString returns ciphertext rather than JSON, so parameters stores the
        // encrypted form and is fixed from here on unless setParameters replaces it.
        parameters = parametersInfo.toString();
        publicData = new PublicDataBean();
        publicData.setVin(vin);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("{");
        result.append("\"operation\":\"").append(operation).append("\"");
        result.append(",\"").append("parameters").append("\":\"").append(parameters).append("\"");
        // With vin "ABC" the whole result is
        // {"operation":"05","parameters":"<ciphertext>","publicData":{"vin":"ABC"}}; publicData
        // must be non-null here or the text null is written in its place.
        result.append(",\"publicData\":").append(publicData);
        result.append("}");
        return result.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setPublicData(PublicDataBean publicData) {
        this.publicData = publicData;
    }

    public static class PublicDataBean {
        /**
         * vin : 要取消下载Key的VIN码
         */
        private String vin;

        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append("{");
            value.append("\"vin\":\"").append(vin).append("\"}");
            return value.toString();
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    public static class ParametersBean {
        /**
         * vin : 要取消下载Key的VIN码
         */
        private String vin;

        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append("{");
            value.append("\"vin\":\"").append(vin).append("\"}");
            // Only the single-key JSON object is encrypted; the returned string is the value the
            // outer request quotes as parameters.
            return CryptoUtils.getInstance().encrypt(value.toString());
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
