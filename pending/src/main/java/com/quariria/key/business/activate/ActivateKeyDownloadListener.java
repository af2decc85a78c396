/*
 * Handles the result of downloading the real key at the end of vehicle activation, and the wait
 * that follows it. Each result is reported to analytics and the vehicle's VehicleBusiness from
 * ConnectionManager is disconnected. On success a TimeoutThread is started on the activator's
 * connectTask, and its onTimeout finishes activation through activator.callback. On failure the
 * exception goes to activator.onActivateFailed. VehicleActivator creates one instance per
 * download, bound to one VIN.
 */
package com.quariria.key.business.activate;

import com.quariria.key.business.TimeoutThread;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.components.dependence.report.analytics.AnalyticsTracker;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

final class ActivateKeyDownloadListener extends KeyAuthenticator.AuthListener implements TimeoutThread.TimeoutListener {

    private VehicleActivator activator;
    private String vin;

    ActivateKeyDownloadListener(VehicleActivator activator, String vin) {
        this.activator = activator;
        this.vin = vin;
    }

    @Override
    public void onDownloadResult(boolean success, QuaririaException exception) {
        // On failure the exception is read for its code and message, so a failed result must come
        // with a non-null exception.
        AnalyticsTracker.getInstance().track("001014003",
                vin,
                success ? "1" : "0",
                success ? "" : String.valueOf(exception.getErrorCode()),
                success ? "下载真实钥匙成功，车辆激活成功了～" : exception.getErrorMsg());
        if (success) {
            LogUtils.d("VehicleActivator", "车辆激活成功了~");
            // Both branches disconnect before the next step, so the vehicle link is closed whether
            // activation goes on or fails.
            VehicleBusiness business = (VehicleBusiness) ConnectionManager
                    .getInstance()
                    .get(vin);
            business.disconnect(vin);
            // The timer is stored on the activator so that VehicleActivator.release() can reach it
            // through wakeUp while it is still waiting.
            activator.connectTask = new TimeoutThread();
            activator.connectTask.setListener(this);
            activator.connectTask.start();
        } else {
            VehicleBusiness business = (VehicleBusiness) ConnectionManager
                    .getInstance()
                    .get(vin);
            business.disconnect(vin);
            activator.onActivateFailed(exception);
        }
    }


    @Override
    public void onTimeout() {
        LogUtils.i("VehicleActivator", "ActivateConnectListener onDisConnectResult onSuccess");
        activator.callback.onSuccess();
        // Cleared after success is reported, so a later release() finds no task to wake.
        activator.connectTask = null;
    }
}
