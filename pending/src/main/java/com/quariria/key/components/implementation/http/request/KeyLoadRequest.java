/*
 * Builds a request with operation "20" from a key id, an auth code and device identifiers. The
 * encrypted parameters carry the key id, the caller's guid as deviceId, the two UUIDs, and the
 * Android release, model and brand read from Build. publicData carries the key id and auth code as
 * plain text. Construction encrypts ParametersBean immediately, and toString then joins the
 * operation, the quoted ciphertext and the publicData object into one JSON string.
 */
package com.quariria.key.components.implementation.http.request;

import android.os.Build;

import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:Key下发
 *
 */
public class KeyLoadRequest {

    private String operation = "20";
    private String parameters;
    private PublicDataBean publicData;

    /**
     * authCode goes only into the plain publicData and is never part of the encrypted parameters;
     * keyId goes into both, and guid becomes the deviceId field.
     */
    public KeyLoadRequest(String keyId, String authCode, String guid, String taUUID, String teeUUID) {
        ParametersBean parametersInfo = new ParametersBean(keyId, guid, taUUID, teeUUID);
        parameters = parametersInfo.toString();
        publicData = new PublicDataBean();
        publicData.setKeyId(keyId);
        publicData.setAuthCode(authCode);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("{");
        result.append("\"operation\":\"").append(operation).append("\"");
        result.append(",\"").append("parameters").append("\":\"").append(parameters).append("\"");
        // publicData is appended through its own toString without quotes, so it nests as an
        // object, for example "publicData":{"keyId":"K1","authCode":"A1"}.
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
         * keyId : 请求钥匙的ID
         * authCode : 鉴权码
         */
        private String authCode;
        private String keyId;

        @Override
        public String toString() {
            StringBuilder value = new StringBuilder();
            value.append("{");
            // keyId is written before authCode, the reverse of the field declaration order, so the
            // JSON key order is set by these appends and not by the class layout.
            value.append("\"keyId\":\"").append(keyId).append("\",");
            value.append("\"authCode\":\"").append(authCode).append("\"}");
            return value.toString();
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }
    }

    public static class ParametersBean {
        /**
         * keyId : 请求钥匙的ID
         * system : 安卓手机的操作系统版本号
         * model : 手机型号
         * brand : 手机品牌
         * deviceId : 手机的唯一标识
         * taUUID : 安全TA的UUID
         * teeUUID : 安全TEE的UUID
         */
        private String keyId;
        private String system;
        private String model;
        private String brand;
        private String deviceId;
        private String taUUID;
        private String teeUUID;

        /**
         * system, model and brand are not arguments; they come from android.os.Build when the bean
         * is built, so the same arguments produce different plaintext on different phones.
         */
        public ParametersBean(String keyId, String guid, String taUUID, String teeUUID) {
            this.keyId = keyId;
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
            value.append("\"keyId\":\"").append(keyId).append("\",");
            value.append("\"system\":\"").append(system).append("\",");
            value.append("\"model\":\"").append(model).append("\",");
            value.append("\"brand\":\"").append(brand).append("\",");
            value.append("\"deviceId\":\"").append(deviceId).append("\",");
            value.append("\"taUUID\":\"").append(taUUID).append("\",");
            value.append("\"teeUUID\":\"").append(teeUUID).append("\"}");
            // The seven-key object is encrypted as a whole, and the returned ciphertext is what
            // the outer request stores once as parameters; calling this again would encrypt again.
            return CryptoUtils.getInstance().encrypt(value.toString());
        }
    }
}
