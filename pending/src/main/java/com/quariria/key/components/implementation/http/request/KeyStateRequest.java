/*
 * Builds a request with operation "35" whose parameters field holds the Gson JSON of a VinBean,
 * encrypted once in the constructor. toString serializes operation and the ciphertext with Gson.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.components.implementation.http.request.bean.VinBean;
import com.quariria.key.crypto.CryptoUtils;

public class KeyStateRequest {

    /*
     * 查询钥匙状态
     */

    private String operation;
    private String parameters;

    /**
     * @param vin 车辆VIN码
     */
    public KeyStateRequest(String vin) {
        // operation has no field initializer, so this setter call is what gives it a value;
        // removing it would leave operation null and Gson would drop the key.
        setOperation("35");
        VinBean vinBean = new VinBean(vin);
        String data = new Gson().toJson(vinBean);
        // The VinBean JSON is encrypted before being stored, so parameters never holds the
        // readable VIN.
        String encrypt = CryptoUtils.getInstance().encrypt(data);
        setParameters(encrypt);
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

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

}
