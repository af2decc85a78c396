/*
 * Builds a request whose operation field is "96" and whose parameters field holds the encrypted
 * JSON object {"vin": ...}. toString serializes both fields with Gson, so the ciphertext appears
 * as a quoted JSON string value.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.crypto.CryptoUtils;

/**
 * 功能描述：
 * Request:根据vin获取车型
 *
 */
public class GetVehicleModelRequest {

    private String operation = "96";
    private String parameters;

    /**
     * 根据vin，获取车型
     *
     * @param vin
     */
    public GetVehicleModelRequest(String vin) {
        String data = "{\"vin\":\"" + vin + "\"}";
        this.parameters = CryptoUtils.getInstance().encrypt(data);
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getOperation() {
        return operation;
    }

    public String getParameters() {
        return parameters;
    }

}
