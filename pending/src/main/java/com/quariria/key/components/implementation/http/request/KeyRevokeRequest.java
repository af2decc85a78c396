/*
 * Builds a request with operation "11". The key id is encrypted in parameters, while publicData
 * repeats the key id next to the VIN as plain text. The constructor fixes the ciphertext at once;
 * toString nests publicData as an object after the quoted ciphertext.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:废除key
 *
 */
public class KeyRevokeRequest {

    private String operation = "11";
    private String parameters;
    private PublicDataBean publicData;

    /**
     * vin is used only in the plain publicData, while keyId goes into both the encrypted
     * parameters and publicData.
     */
    public KeyRevokeRequest(String keyId, String vin) {
        ParametersBean parametersInfo = new ParametersBean();
        parametersInfo.setKeyId(keyId);
        parameters = parametersInfo.toString();
        publicData = new PublicDataBean();
        publicData.setVin(vin);
        publicData.setKeyId(keyId);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("{");
        result.append("\"operation\":\"").append(operation).append("\"");
        result.append(",\"").append("parameters").append("\":\"").append(parameters).append("\"");
        // publicData is written through its toString without quotes, e.g.
        // "publicData":{"vin":"V1","keyId":"K1"}.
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
         * keyId : 钥匙的ID
         * vin : vin码
         */
        private String keyId;
        private String vin;

        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append("{");
            // vin is written before keyId, the reverse of the declaration order; for vin "V1" and
            // keyId "K1" this gives {"vin":"V1","keyId":"K1"}.
            value.append("\"vin\":\"").append(vin).append("\",");
            value.append("\"keyId\":\"").append(keyId).append("\"}");
            return value.toString();
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }

    public static class ParametersBean {
        /**
         * keyId : 请求钥匙的ID
         */
        private String keyId;

        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append("{");
            value.append("\"keyId\":\"").append(keyId).append("\"}");
            // Only {"keyId":"..."} is encrypted, so the VIN never appears in the ciphertext.
            return CryptoUtils.getInstance().encrypt(value.toString());
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

    }
}
