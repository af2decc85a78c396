/*
 * Pairs a com.brinorix.icce VehicleKey with a dk string and a type code, all in final fields.
 * TYPE_NONE and TYPE_WHITE_BOX name the two type values defined here.
 */
package com.brinorix.digitalkey.yf.bean;

import com.brinorix.icce.VehicleKey;

public class VehicleKeyInfo {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WHITE_BOX = 1;
    private final VehicleKey vehicleKey;
    private final String dk;
    private final int type;

    /**
     * Any int is accepted as type, not only the two constants.
     */
    public VehicleKeyInfo(VehicleKey vehicleKey, String dk, int type) {
        this.vehicleKey = vehicleKey;
        this.dk = dk;
        this.type = type;
    }

    public String getDk() {
        return this.dk;
    }

    public int getType() {
        return this.type;
    }

    public VehicleKey getVehicleKey() {
        return this.vehicleKey;
    }
}
