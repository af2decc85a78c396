// Stand-in for the secure-key SDK's connection listener (com.quariria.key.listener, not in the tree; the SDK cannot build: README "Not run here"), written from the older app's listeners (HomeVehicleConnectListener; the keep-alive receiver sets a plain one). Remove with the facade stand-in.
package com.quariria.key.listener;

import com.quariria.key.exception.QuaririaException;

/** The Bluetooth connection to a car, as the SDK reports it; each step does nothing unless overridden. */
public class VehicleConnectListener {
    /** The car is connected and authenticated. */
    public void onConnected(String vin) {
    }

    public void onConnectFail(String vin, QuaririaException exception) {
    }

    public void onDisconnected(String vin) {
    }

    /** The car shows this code to pair with the phone. */
    public void onReceivePairCode(String vin, String pairCode) {
    }

    public void onPairCompleted(String vin) {
    }

    /** The car's status frame (bytes as the car sends them). */
    public void onReceiveVehicleStatus(String vin, byte[] statusInfo) {
    }

    /** The car asks the phone to calibrate its Bluetooth position. */
    public void onCalibrateRequest(String vin) {
    }
}
