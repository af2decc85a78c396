/*
 * Common base for encrypted requests: a subclass names its operation code through initOperation
 * and stores encrypted parameters via encryptParameter, and toString turns operation, parameters
 * and publicData into JSON with Gson.
 */
package com.quariria.key.components.implementation.http.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quariria.key.crypto.CryptoUtils;

public abstract class BaseRequest {
    private String operation;
    private String parameters;
    private String publicData;
    /**
     * initOperation runs from this constructor before subclass fields are set, so it must return a
     * value that does not depend on them.
     */
    public BaseRequest() {
        setOperation(initOperation());
    }
    protected abstract String initOperation();
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * A String is taken as ready-made JSON and encrypted unchanged; any other object is serialised
     * by Gson without HTML escaping. Any exception is printed, and the method then returns an
     * empty string.
     */
    protected String encryptParameter(Object parameterObj) {
        try {
            String jsonStr = "";
            if (parameterObj instanceof String) {
                jsonStr = (String) parameterObj;
            } else {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                jsonStr = gson.toJson(parameterObj);
            }
            return CryptoUtils.getInstance().encrypt(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getOperation() {
        return operation;
    }

    public String getParameters() {
        return parameters;
    }

    public String getPublicData() {
        return publicData;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setPublicData(String publicData) {
        this.publicData = publicData;
    }

}
