/*
 * Continues activation after the certificate download. On success it sends the vehicle certificate
 * over BLE through CertSender, which reports to ActivateSendCertCallback. On error it passes the
 * download's error code to the actuator's callback.
 */
package com.quariria.key.auth;

import com.quariria.key.ble.bean.send.BlePKISendCertRequest;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.transfer.listener.CommandSendListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.pki.cert.CertSender;
import com.quariria.key.store.CertStore;
import com.quariria.key.result.ApiResponse;

/**
 * 激活证书下载后的回调
 *
 */
final class ActivateCertCallback implements QuaririaCallback {
    /**
     * Gives access to the shared vehicleProperty and the final ActivateAuthCallback.
     */
    private ActivateAuthActuator actuator;

    /**
     * The BLE send listener passed down from startAuth, reused for the certificate send.
     */
    private CommandSendListener callback;

    ActivateCertCallback(ActivateAuthActuator activationAuth, CommandSendListener commandSendListener) {
        this.actuator = activationAuth;
        this.callback = commandSendListener;
    }

    @Override
    public void onSuccess() {
        LogUtils.d("ActivateAuthActuator", "发送证书到板子端......");

        BlePKISendCertRequest sendCertRequest = new BlePKISendCertRequest();
        String vin = actuator.vehicleProperty.getVin();
        sendCertRequest.setVin(vin);
        // Looks up the stored certificate of type 6 for this VIN; when the lookup fails the
        // request data becomes an empty array.
        ApiResponse ret = CertStore.getInstance().getCert(vin, 6);
        sendCertRequest.setData(ret.isSuccess() ? (byte[])ret.getData() : new byte[0]);

        CertSender sendCert = new CertSender();
        sendCert.sendCert(vin, callback, new ActivateSendCertCallback(actuator));
    }

    @Override
    public void onError(QuaririaException exception) {
        // Re-wrapped with the same error code, so the caller sees the downloader's code unchanged.
        actuator.callback.onError(new QuaririaException(exception.errorCode));
    }
}
