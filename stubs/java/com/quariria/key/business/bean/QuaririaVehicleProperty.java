// Stand-in for the secure-key SDK's vehicle property (com.quariria.key.business.bean, not in the tree; the SDK cannot build: README "Not run here"), written from the older app's callers. Remove with the facade stand-in.
package com.quariria.key.business.bean;

/** The car to connect: its vin, its Bluetooth module's id and its ven. */
public class QuaririaVehicleProperty {
    private String vin;
    private String bleId;
    private String ven;

    public QuaririaVehicleProperty setVin(String vin) {
        this.vin = vin;
        return this;
    }

    public QuaririaVehicleProperty setBleId(String bleId) {
        this.bleId = bleId;
        return this;
    }

    public QuaririaVehicleProperty setVen(String ven) {
        this.ven = ven;
        return this;
    }

    public String getVin() {
        return vin;
    }
}
