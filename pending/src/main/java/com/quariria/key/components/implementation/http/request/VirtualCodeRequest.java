/*
 * Plain holder for a VIN and key id with getters and setters. Unlike the other requests here, it
 * sets no operation code and encrypts nothing.
 */
package com.quariria.key.components.implementation.http.request;

public class VirtualCodeRequest {

    private String vin;
    private String keyId;

    public VirtualCodeRequest(String vin, String keyId) {
        this.vin = vin;
        this.keyId = keyId;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getVin() {
        return vin;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
