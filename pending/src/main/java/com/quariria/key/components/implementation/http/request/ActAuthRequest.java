/*
 * Builds the request body for operation code 02 by writing the JSON by hand. The constructor fills
 * a ParametersBean with vin and data, and the bean's toString encrypts {"vin":..,"data":..}
 * through CryptoUtils. That ciphertext is stored and later written by the outer toString as a
 * quoted string value.
 */
package com.quariria.key.components.implementation.http.request;

import com.quariria.key.crypto.CryptoUtils;

public class ActAuthRequest {
    private String operation;
    private String parameters;

    public ActAuthRequest(String vin,String data) {
        operation = "02";
        ParametersBean bean = new ParametersBean();
        bean.setVin(vin);
        bean.setData(data);
        parameters = bean.toString();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"operation\":").append("\"").append(operation).append("\"").append(",");
        builder.append("\"parameters\":").append("\"").append(parameters).append("\"");
        builder.append("}");
        return builder.toString();
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * The value is written between quotes as given, so it should already be in the encrypted form
     * the constructor produces.
     */
    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        private String vin;
        private String data;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            // A null field is appended as the text null inside quotes, for example "vin":"null".
            builder.append("\"vin\":").append("\"").append(vin).append("\"").append(",");
            builder.append("\"data\":").append("\"").append(data).append("\"");
            builder.append("}");
            return CryptoUtils.getInstance().encrypt(builder.toString());
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
