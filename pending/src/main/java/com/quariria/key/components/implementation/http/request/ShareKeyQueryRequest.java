/*
 * Builds a request with operation code "30" for one VIN. The VIN is wrapped in a small JSON object
 * and encrypted, and the ciphertext is placed as a quoted string in hand-built outer JSON.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.security.CryptoUtils;

public class ShareKeyQueryRequest {

    private String operation;
    private String parameters;

    public ShareKeyQueryRequest(String vin) {
        this.operation = "30";
        ParametersBean bean = new ParametersBean();
        bean.setVin(vin);
        // Only the encrypted string is kept, not the bean, so changing the bean afterwards has no
        // effect on this request.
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
