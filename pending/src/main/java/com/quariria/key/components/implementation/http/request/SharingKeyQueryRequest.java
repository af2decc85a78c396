/*
 * Builds a request with operation code "99" for one VIN. A small JSON object holding the VIN is
 * encrypted, and the ciphertext is embedded as a quoted string in hand-built outer JSON.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.security.CryptoUtils;

public class SharingKeyQueryRequest {

    private String operation;
    private String parameters;

    public SharingKeyQueryRequest(String vin) {
        this.operation = "99";
        SharingKeyQueryRequest.ParametersBean bean = new SharingKeyQueryRequest.ParametersBean();
        bean.setVin(vin);
        this.parameters = bean.toString();
    }

    @Override
    public String toString() {
        return "{"
                + "\"operation\":\"" + operation + '"' + ","
                + "\"parameters\":\"" + parameters + '"'
                + "}";
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        private String vin;

        @Override
        public String toString() {
            // The VIN is placed between quotes as given, so a null vin becomes the text "null"
            // before encryption.
            String tempStr = "{\"vin\":\"" + vin + "\"}";
            return CryptoUtils.getInstance().encrypt(tempStr);
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
