/*
 * Handles the second activation step, in which the vehicle checks the authentication data. On
 * success the returned message becomes the challenge for VehicleActivator.authenticate, which
 * starts the key download handled by ActivateKeyDownloadListener. On failure the vehicle is
 * disconnected and activation fails with 1026, the same code sent to analytics.
 */
package com.quariria.key.business.activate;

import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.components.dependence.report.analytics.AnalyticsTracker;
import com.quariria.key.exception.QuaririaException;

final class SecondStepAuthListener extends KeyAuthenticator.AuthListener {
    private VehicleActivator activator;
    private String vin;

    SecondStepAuthListener(VehicleActivator activator, String vin) {
        this.activator = activator;
        this.vin = vin;
    }

    @Override
    public void onSecondStep(boolean isSuccess, String message) {
        // The base handler runs first, before the analytics report and the next step.
        super.onSecondStep(isSuccess, message);

        AnalyticsTracker.getInstance().track("001014015", vin,
                isSuccess ? "1" : "0",
                isSuccess ? "" : "1026",
                isSuccess ? "激活车辆第二步，车辆验证认证数据成功" :
                        "激活车辆第二步，车辆验证认证数据失败，车辆激活失败");
        if (isSuccess) {
            VehicleActivator.authenticate(activator, vin, message);
        } else {
            VehicleBusiness business = (VehicleBusiness) ConnectionManager
                    .getInstance()
                    .get(vin);
            business.disconnect(vin);
            activator.onActivateFailed(new QuaririaException(1026));
        }
    }
}
