/*
 * Completes a connection once the key slot upload finishes. Success and failure do the same thing:
 * each ends the "车辆连接完成" timer and calls notifyConnected, so a failed upload never turns the
 * connection into a failure.
 */
package com.quariria.key.business;

import com.quariria.key.business.bean.QuaririaVehicleCustomDataResponse;
import com.quariria.key.business.helper.TimeLogger;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleCustomDataListener;

final class CustomDataUploadListener extends VehicleCustomDataListener {
    private ConnectSuccessCallback callback;

    CustomDataUploadListener(ConnectSuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(QuaririaVehicleCustomDataResponse responseInfo) {
        TimeLogger.end("车辆连接完成");
        callback.connector.notifyConnected();
    }

    @Override
    public final void onFailure(QuaririaVehicleCustomDataResponse responseInfo, QuaririaException exception) {
        TimeLogger.end("车辆连接完成");
        callback.connector.notifyConnected();
    }
}
