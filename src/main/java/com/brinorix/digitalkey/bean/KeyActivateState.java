/*
 * Immutable pairing of a vehicle id with an int activation state.
 */
package com.brinorix.digitalkey.bean;

public class KeyActivateState {

    private final String vehicleId;
    private final int state;

    public KeyActivateState(String vehicleId, int state) {
        this.vehicleId = vehicleId;
        this.state = state;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Only a state of exactly 1 counts as activated, so 0, 2 or -1 all give false.
     */
    public boolean isActivate() {
        return state == 1;
    }
}
