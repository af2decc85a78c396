/*
 * SIM form of the personalize request. It shares "91" and the body fields of
 * GetPersonalizeRequest, adds mobileNo, and takes no keyId or walletObject from the caller. The
 * values are wrapped in Param, passed through encryptParameter and stored with setParameters.
 */
package com.quariria.key.nfc.interanl.dk.request;

import com.quariria.key.components.implementation.http.request.BaseRequest;

public class GetPersonalizeForSimRequest extends BaseRequest {


    /**
     * The argument order (vin, mobileNo, keyOperationType, deviceId) differs from
     * GetPersonalizeRequest, where the second slot is keyId.
     */
    public GetPersonalizeForSimRequest(String vin, String mobileNo, int keyOperationType, String deviceId) {
        Object param = new Param(vin, mobileNo, keyOperationType, deviceId);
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
        public String mobileNo ;
        public String model;
        public String system;
        public String brand;
        public Object walletObject;

        /**
         * @param keyOperationType 钥匙操作类型
         * @param mobileNo 手机号
         */
        public Param(String vin, String mobileNo, int keyOperationType, String deviceId) {
            // keyId, walletObject, model and system are set to empty strings and brand to "SIM".
            // keyOperationType is passed through unchecked.
            this.vin = vin;
            this.keyId = "";
            this.keyOperationType = keyOperationType;
            this.deviceId = deviceId;
            this.mobileNo = mobileNo;
            this.model ="";
            this.system = "";
            this.brand = "SIM";
            this.walletObject = "";
        }
    }
}
