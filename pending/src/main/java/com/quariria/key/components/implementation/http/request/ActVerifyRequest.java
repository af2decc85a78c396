/*
 * Builds the request body for operation code 03, like ActRequest but with data in place of ven and
 * an extra activeType field. ParametersBean reads Build data and the activate type from
 * SDKConfigManager when it is constructed. Its toString then writes a nine-field JSON object by
 * hand and encrypts it through CryptoUtils. The outer constructor stores that ciphertext, and the
 * outer toString places it as the quoted parameters value; the setters can replace either value
 * afterwards.
 */
package com.quariria.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.key.config.SDKConfigManager;
import com.quariria.key.crypto.CryptoUtils;

public class ActVerifyRequest {
    private String operation;
    private String parameters;

    public ActVerifyRequest(String vin, String data, String deviceId, String taUUID, String teeUUID) {
        operation = "03";
        ParametersBean bean = new ParametersBean(vin, data, deviceId, taUUID,teeUUID);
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
     * Inserted between quotes as given, so pass text in the same encrypted form the constructor
     * builds.
     */
    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        private String vin;
        private String data;
        private String system;
        private String model;
        private String brand;
        private String deviceId;
        private String taUUID;
        private String teeUUID;
        private int activeType;

        public ParametersBean(String vin, String data, String deviceId, String taUUID, String teeUUID) {
            this.vin = vin;
            this.data = data;
            this.deviceId = deviceId;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
            this.system = Build.VERSION.RELEASE;
            this.model = Build.MODEL;
            this.brand = Build.BRAND;
            // Computed once at construction, so a later change to the SDK config does not alter a
            // request that already exists.
            this.activeType = getSDKActiveType();
        }

        /**
         * Maps the SDK setting: activate type 1 gives 2, and every other value, 0 or 2 included,
         * gives 1.
         */
        private int getSDKActiveType() {
            if (SDKConfigManager.getActivateType() == 1)
                return 2;
            return 1;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("\"vin\":").append("\"").append(vin).append("\"").append(",");
            builder.append("\"data\":").append("\"").append(data).append("\"").append(",");
            builder.append("\"system\":").append("\"").append(system).append("\"").append(",");
            builder.append("\"model\":").append("\"").append(model).append("\"").append(",");
            builder.append("\"brand\":").append("\"").append(brand).append("\"").append(",");
            builder.append("\"deviceId\":").append("\"").append(deviceId).append("\"").append(",");
            builder.append("\"taUUID\":").append("\"").append(taUUID).append("\"").append(",");
            builder.append("\"teeUUID\":").append("\"").append(teeUUID).append("\"").append(",");
            // activeType is written inside quotes, so the server receives a string such as "2"
            // rather than a number.
            builder.append("\"activeType\":").append("\"").append(activeType).append("\"");
            builder.append("}");
            return CryptoUtils.getInstance().encrypt(builder.toString());
        }
    }
}
