/*
 * Receives user calibration progress per stage (out of vehicle, then in vehicle) and errors.
 */
package com.brinorix.digitalkey.yf.calibration;

import com.brinorix.common.callback.ErrorCallback;

public interface UserCalibrationCallback extends ErrorCallback {

    int STAGE_OUT_OF_VEHICLE = 1;
    int STAGE_IN_VEHICLE = 2;

    void onStageFinish(int stage);
}
