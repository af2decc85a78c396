/*
 * Builds the body for operation code 110 from a single appId, written as JSON by hand and
 * encrypted at construction.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.quariria.key.crypto.CryptoUtils;

/***
 * @describe 获取策略请求参数
 ***/
public class GetStrategyRequest {
    private String operation;
    private String parameters;

    public GetStrategyRequest(String appId) {
        operation = "110";
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // appId is not escaped, and a null one is sent as the text null inside quotes.
        builder.append("\"appId\":").append("\"").append(appId).append("\"");
        builder.append("}");
        parameters = CryptoUtils.getInstance().encrypt(builder.toString());
    }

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
}
