/*
 * Builds the body for operation code 15 without BaseRequest: the inner bean's toString encrypts
 * its own Gson JSON, and the outer toString serialises the operation plus that ciphertext.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.crypto.CryptoUtils;

/***
 * 共享钥匙冻结/解冻
 */
public class FreezeOrThawSharedKeyRequest {

    private String operation;

    private String parameters;

    public FreezeOrThawSharedKeyRequest(String keyId, int isFreezeType) {
        operation = "15";
        ParametersBean parameter = new ParametersBean(keyId, isFreezeType);
        parameters = parameter.toString();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class ParametersBean {

        private String keyId;
        private int isFreezeType;

        public ParametersBean(String keyId, int isFreezeType) {
            this.keyId = keyId;
            this.isFreezeType = isFreezeType;
        }

        @Override
        public String toString() {
            // Gson reads fields by reflection rather than through this toString, so serialising
            // the bean here does not recurse; isFreezeType goes out as a JSON number.
            return CryptoUtils.getInstance().encrypt(new Gson().toJson(this));
        }
    }
}
