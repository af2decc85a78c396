/*
 * Pairs a custom-data request's vin and data with the vehicle's response bytes. init copies the
 * request side into a fresh object, and setResponseData adds the reply and returns the object for
 * chaining.
 */
package com.quariria.key.business.bean;

/**
 * 自定义数据的请求响应类
 */
public class QuaririaVehicleCustomDataResponse {
    private String vin;
    private byte[] customData;
    private byte[] responseData;

    /**
     * Returns a new object and leaves this one unchanged. customData shares the request's array
     * rather than copying it, and a null request yields all-null fields.
     */
    public QuaririaVehicleCustomDataResponse init(QuaririaVehicleCustomData data) {
        QuaririaVehicleCustomDataResponse response = new QuaririaVehicleCustomDataResponse();

        if (data == null) {
            return response;
        }

        response.vin = data.getVin();
        response.customData = data.getCustomData();
        return response;
    }

    public byte[] getCustomData() {
        return customData;
    }

    public byte[] getResponseData() {
        return responseData;
    }

    public String getVin() {
        return vin;
    }

    public void setCustomData(byte[] customData) {
        this.customData = customData;
    }

    public QuaririaVehicleCustomDataResponse setResponseData(byte[] responseData) {
        this.responseData = responseData;
        return this;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
