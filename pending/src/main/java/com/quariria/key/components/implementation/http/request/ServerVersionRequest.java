/*
 * Request with operation code "102" whose parameters field is the encryption of an empty string,
 * computed by the field initializer for each instance. Gson writes both fields into the JSON.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.security.CryptoUtils;

public class ServerVersionRequest {

    private String operation = "102";//操作类型
    private String parameters = CryptoUtils.getInstance().encrypt("");

    @Override
    public String toString() {
        return new Gson().toJson(this);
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
}
