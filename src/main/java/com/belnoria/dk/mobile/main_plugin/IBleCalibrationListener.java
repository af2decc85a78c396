package com.belnoria.dk.mobile.main_plugin;

/**
 * Calibration results of the 2.6 key (outside step PE, near-door step PS) for a vehicle; a reply
 * code of 0 is success. The Flutter side that reports them (and its generated channel setup) is not
 * in the tree, so nothing reports here.
 */
public interface IBleCalibrationListener {

    void onBleCalibrationResultPE(String vehicleId, long replyCode);

    void onBleCalibrationResultPS(String vehicleId, long replyCode);
}
