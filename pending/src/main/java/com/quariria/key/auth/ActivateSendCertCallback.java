/*
 * Final step of activation: reports success to the actuator's callback once the certificate has
 * been sent to the vehicle, and turns any send error into 1026 after logging it.
 */
package com.quariria.key.auth;

import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;

final class ActivateSendCertCallback implements QuaririaCallback {

    private ActivateAuthActuator actuator;

    ActivateSendCertCallback(ActivateAuthActuator actuator) {
        this.actuator = actuator;
    }

    @Override
    public void onSuccess() {
        LogUtils.d("ActivateAuthActuator", "发送车端证书成功!");
        actuator.vehicleProperty.getVin();
        actuator.callback.onSuccess();
    }

    @Override
    public void onError(QuaririaException exception) {
        LogUtils.d("ActivateAuthActuator", exception.toString());
        // The original error is only logged; callers always see 1026.
        actuator.callback.onError(new QuaririaException(1026));
    }
}
