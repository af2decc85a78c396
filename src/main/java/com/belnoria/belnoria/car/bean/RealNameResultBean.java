/*
 * Holds the result returned for a request: best-frame data as a Base64 string and as a list
 * string, a description, the request id, result text and a numeric sim value. Setters and getters
 * store and return fields directly, and unlike most beans in this package it does not implement
 * Serializable.
 */
package com.belnoria.belnoria.car.bean;

public class RealNameResultBean {

    private String bestFrameBase64;
    private String bestFrameList;
    private String description;
    private String requestId;
    private String result;
    /**
     * sim is a boxed Double and may be null, so assigning getSim() to a primitive double throws
     * NullPointerException when it was never set.
     */
    private Double sim;

    public void setBestFrameBase64(String bestFrameBase64) {
        this.bestFrameBase64 = bestFrameBase64;
    }

    public void setBestFrameList(String bestFrameList) {
        this.bestFrameList = bestFrameList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSim(Double sim) {
        this.sim = sim;
    }

    public String getBestFrameBase64() {
        return bestFrameBase64;
    }

    public String getBestFrameList() {
        return bestFrameList;
    }

    public String getDescription() {
        return description;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResult() {
        return result;
    }

    public Double getSim() {
        return sim;
    }
}
