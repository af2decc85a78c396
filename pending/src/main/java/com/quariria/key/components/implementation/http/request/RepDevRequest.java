/*
 * Builds a device request with operation code "32" as hand-written JSON. It has an encrypted
 * parameters string built from the device and CertStore, plus a plain publicData object carrying
 * the auth code. The constructor fills every part, so toString gives the same text until a setter
 * replaces one.
 */
package com.quariria.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.key.security.CertStore;
import com.quariria.key.security.CryptoUtils;

public class RepDevRequest {
    private String operation;//操作类型
    private String parameters;//请求参数
    private PublicDataBean publicData;

    public RepDevRequest(String authCode) {
        this.operation = "32";
        this.parameters = new ParametersBean().toString();
        this.publicData = new PublicDataBean();
        this.publicData.setAuthCode(authCode);
    }

    @Override
    public String toString() {
        // parameters is written inside quotes as a string value, while publicData is written bare
        // because its own toString already yields a JSON object.
        return "{" +
                "\"operation\":\"" + operation + '"' + "," +
                "\"parameters\":\"" + parameters + '"' + "," +
                "\"publicData\":" + publicData +
                '}';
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
        private String authCode;//授权码

        /**
         * A null authCode is written as the JSON literal null rather than a quoted string, because
         * concatenating a null String yields the text null.
         */
        @Override
        public String toString() {
            // authCode is written as a quoted JSON string, with backslashes and quotes escaped.
            return "{\"authCode\":" + (authCode == null ? null
                    : '"' + authCode.replace("\\", "\\\\").replace("\"", "\\\"") + '"') + '}';
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

    }

    public static class ParametersBean {
        private String deviceId;
        private String model;//手机型号
        private String system;//手机系统版本
        private String brand;//手机厂商品牌
        private String taUUID;
        private String teeUUID;

        public ParametersBean() {
            // The device id, TA UUID and TEE UUID come from CertStore, each read just after its
            // own init call. The model, OS release and brand come from android.os.Build.
            CertStore.init();
            this.deviceId = CertStore.getDeviceId();
            this.model = Build.MODEL;
            this.system = Build.VERSION.RELEASE;
            this.brand = Build.BRAND;
            CertStore.init();
            this.taUUID = CertStore.getTaUuid();
            CertStore.init();
            this.teeUUID = CertStore.getTeeUuid();
        }

        @Override
        public String toString() {
            // The JSON is built by hand in a fixed key order and then encrypted, so toString
            // returns ciphertext and every call runs the encryption again.
            String params = "{" +
                    "\"deviceId\":\"" + deviceId + '"' + "," +
                    "\"model\":\"" + model + '"' + "," +
                    "\"system\":\"" + system + '"' + "," +
                    "\"brand\":\"" + brand + '"' + "," +
                    "\"taUUID\":\"" + taUUID + '"' + "," +
                    "\"teeUUID\":\"" + teeUUID + '"' +
                    '}';

            return CryptoUtils.getInstance().encrypt(params);
        }

        /**
         * The outer constructor keeps only the encrypted string, not the bean, so these setters
         * change nothing in a RepDevRequest that is already built.
         */
        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public void setTaUUID(String taUUID) {
            this.taUUID = taUUID;
        }

        public void setTeeUUID(String teeUUID) {
            this.teeUUID = teeUUID;
        }
    }
}
