/*
 * Receives calibration log entries as a string with raw bytes.
 */
package com.quariria.key.callback;

public interface QuaririaCalibrateLogCallback {
    void onCalibrateLogReceived(String str, byte[] data);
}
