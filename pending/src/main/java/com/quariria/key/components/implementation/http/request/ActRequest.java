/*
 * Assembles the request body for operation code 01 from vehicle, device and UUID values plus
 * Android build data. ParametersBean takes the OS release, model and brand from Build when it is
 * made. Its toString writes an eight-field JSON object by hand and encrypts it with CryptoUtils.
 * The outer constructor stores that ciphertext once, and the outer toString wraps it as the quoted
 * parameters value next to the operation.
 */
package com.quariria.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.key.crypto.CryptoUtils;

public class ActRequest {
    private String operation;
    private String parameters;

    public ActRequest(String vin,String ven,String deviceId, String taUUID, String teeUUID) {
        operation = "01";
        ParametersBean bean = new ParametersBean(vin, ven, deviceId, taUUID, teeUUID);
        // Encryption happens here, once; each later toString call reuses this stored text.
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

    public static class ParametersBean {
        private String vin;
        private String ven;
        private String system;
        private String model;
        private String brand;
        private String deviceId;
        private String taUUID;
        private String teeUUID;

        public ParametersBean(String vin,String ven,String deviceId, String taUUID, String teeUUID) {
            this.vin = vin;
            this.ven = ven;
            // Build values are read when the bean is made and are sent as strings.
            this.system = Build.VERSION.RELEASE;
            this.model = Build.MODEL;
            this.brand = Build.BRAND;
            this.deviceId = deviceId;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            // Fields are joined without escaping, and a null value becomes the text null inside
            // quotes; the order written here is the order sent.
            builder.append("\"vin\":").append("\"").append(vin).append("\"").append(",");
            builder.append("\"ven\":").append("\"").append(ven).append("\"").append(",");
            builder.append("\"system\":").append("\"").append(system).append("\"").append(",");
            builder.append("\"model\":").append("\"").append(model).append("\"").append(",");
            builder.append("\"brand\":").append("\"").append(brand).append("\"").append(",");
            builder.append("\"deviceId\":").append("\"").append(deviceId).append("\"").append(",");
            builder.append("\"taUUID\":").append("\"").append(taUUID).append("\"").append(",");
            builder.append("\"teeUUID\":").append("\"").append(teeUUID).append("\"");
            builder.append("}");
            return CryptoUtils.getInstance().encrypt(builder.toString());
        }
    }
}
