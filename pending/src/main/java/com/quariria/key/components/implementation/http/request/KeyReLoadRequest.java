/*
 * Builds a request with operation "31" that identifies a vehicle by VIN together with device
 * details, all encrypted inside parameters. Unlike KeyLoadRequest, it has no publicData. The
 * constructor turns ParametersBean into ciphertext once, and toString wraps the operation and the
 * quoted ciphertext in a hand-built JSON object.
 */
package com.quariria.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:重新下载Key
 *
 */
public class KeyReLoadRequest {

    private String operation = "31";
    private String parameters;

    /**
     * guid is stored as deviceId, while system, model and brand are filled by the bean from Build
     * rather than passed in.
     */
    public KeyReLoadRequest(String vin, String guid, String taUUID, String teeUUID) {
        ParametersBean parametersInfo = new ParametersBean(vin, guid, taUUID, teeUUID);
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
         * vin : 车辆VIN码
         * system : 安卓手机的操作系统版本号
         * model : 手机型号
         * brand : 手机品牌
         * deviceId : 手机的唯一标识
         * taUUID : 安全TA的UUID
         * teeUUID : 安全TEE的UUID
         */
        private String vin;
        private String system;
        private String model;
        private String brand;
        private String deviceId;
        private String taUUID;
        private String teeUUID;


        /**
         * Build.VERSION.RELEASE, Build.MODEL and Build.BRAND are read at construction, so the
         * device fields reflect the phone running the code.
         */
        public ParametersBean(String vin, String guid, String taUUID, String teeUUID) {
            this.vin = vin;
            this.deviceId = guid;
            this.taUUID = taUUID;
            this.teeUUID = teeUUID;
            this.system = Build.VERSION.RELEASE;
            this.model = Build.MODEL;
            this.brand = Build.BRAND;
        }

        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append("{");
            // The key order follows these appends: vin, system, model, brand, deviceId, taUUID,
            // teeUUID. Every append but the last ends with a comma, and only the last closes the
            // object.
            value.append("\"vin\":\"").append(vin).append("\",");
            value.append("\"system\":\"").append(system).append("\",");
            value.append("\"model\":\"").append(model).append("\",");
            value.append("\"brand\":\"").append(brand).append("\",");
            value.append("\"deviceId\":\"").append(deviceId).append("\",");
            value.append("\"taUUID\":\"").append(taUUID).append("\",");
            value.append("\"teeUUID\":\"").append(teeUUID).append("\"}");
            // The full seven-key object is encrypted in one call, and the result becomes the
            // request's parameters string.
            return CryptoUtils.getInstance().encrypt(value.toString());
        }
    }
}
