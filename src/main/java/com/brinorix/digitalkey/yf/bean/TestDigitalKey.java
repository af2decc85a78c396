/*
 * Holds the data for a test digital key, through getters only: hex-encoded card and key material,
 * BLE name and MAC, an SE id and a VIN. Turning it into a VehicleKeyInfo is not supported in this
 * build, so callers cannot use it to produce a working key.
 */
package com.brinorix.digitalkey.yf.bean;

public class TestDigitalKey {
    private static final String TAG = "TestDigitalKey";
    private String bleMac;
    private String bleName;
    private String cardAuthParamHex;
    private String cardIdHex;
    private String cardIvHex;
    private String enDkeyHex;
    private String privateInfoHex;
    private String seId;
    private String vin;

    public TestDigitalKey() {
    }

    /**
     * Throws before it reads any field, so the outcome is the same whatever the fields hold.
     */
    public VehicleKeyInfo toVehicleKeyInfo() {
        throw new RuntimeException("This sdk flavor cannot be used for factory test");
    }

    public String getBleMac() {
        return this.bleMac;
    }

    public String getBleName() {
        return this.bleName;
    }

    public String getCardAuthParamHex() {
        return this.cardAuthParamHex;
    }

    public String getCardIdHex() {
        return this.cardIdHex;
    }

    public String getCardIvHex() {
        return this.cardIvHex;
    }

    public String getEnDkeyHex() {
        return this.enDkeyHex;
    }

    public String getPrivateInfoHex() {
        return this.privateInfoHex;
    }

    public String getSeId() {
        return this.seId;
    }

    public String getVin() {
        return this.vin;
    }
}
