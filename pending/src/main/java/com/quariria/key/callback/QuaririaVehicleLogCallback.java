/*
 * Receives applet, BLE and key-node debug log lines as strings.
 */
package com.quariria.key.callback;

public interface QuaririaVehicleLogCallback {
    void onAppletDebugLogReceived(String str);

    void onBleDebugLogReceived(String str);

    void onKeyNodeLogReceived(String str);
}
