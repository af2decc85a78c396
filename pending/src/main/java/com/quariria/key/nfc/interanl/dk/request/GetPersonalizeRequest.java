/*
 * Puts vin, keyId, keyOperationType, walletObject and deviceId into Param, together with model, OS
 * release and brand from android.os.Build. The Param is passed through encryptParameter and stored
 * with setParameters. initOperation returns "91", the same value as GetPersonalizeForSimRequest.
 */
package com.quariria.key.nfc.interanl.dk.request;

import android.os.Build;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class GetPersonalizeRequest extends BaseRequest {


    public GetPersonalizeRequest(String vin, String keyId, int keyOperationType, String walletObject, String deviceId) {
        Object param = new Param(vin, keyId, keyOperationType, walletObject, deviceId);
        setParameters(encryptParameter(param));
    }

    @Override
    protected String initOperation() {
        return "91";
    }

    public static class Param {
        public String vin;
        public String keyId;
        public int keyOperationType;
        public String deviceId;
        public String model;
        public String system;
        public String brand;
        public Object walletObject;

        /**
         * @param keyId            NFC密钥id
         * @param keyOperationType 钥匙操作类型
         * @param walletObject     钱包 walletObject
         */
        public Param(String vin, String keyId, int keyOperationType, String walletObject, String deviceId) {
            this.vin = vin;
            this.keyId = keyId;
            this.keyOperationType = keyOperationType;
            this.deviceId = deviceId;
            this.model = Build.MODEL;
            this.system = Build.VERSION.RELEASE;
            this.brand =  Build.BRAND;
            // HONOR 设备按 HUAWEI 上报
            if(this.brand.equals("HONOR")){
                this.brand = "HUAWEI";
            }
            // walletObject is declared as Object but receives the caller's String unchanged.
            this.walletObject = walletObject;
        }
    }
}
