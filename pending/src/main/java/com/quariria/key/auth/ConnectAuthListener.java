/*
 * Handles the vehicle's reply to connection authentication. Error code 86 triggers a certificate
 * download whose success restarts startAuth. Otherwise the outcome is tracked as analytics event
 * 001014008 and reported to the actuator's callback. BLE failures are also tracked, then sorted by
 * AuthErrorHandler into a retry, a mapped error or 5002.
 */
package com.quariria.key.auth;

import com.quariria.ares.AnalyticsValue;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BlePKIConnectAuthResponse;
import com.quariria.key.ble.command.ResponseCallback;
import com.quariria.key.components.dependence.analytics.tracker.AnalyticsTracker;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.dependence.ble.transfer.listener.CommandSendListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.pki.cert.ConnectCertDownloader;

/**
 * 认证的监听类
 *
 */
final class ConnectAuthListener implements ResponseCallback {
    /**
     * Package-visible together with listener so ConnectCertCallback can restart authentication on
     * the same actuator.
     */
    final ConnectAuthActuator actuator;
    final CommandSendListener listener;
    private String vin;
    ConnectAuthListener(ConnectAuthActuator actuator, String vin, CommandSendListener listener) {
        this.actuator = actuator;
        this.vin = vin;
        this.listener = listener;
    }

    @Override
    public void onReceive(Object result, BleWholeProtocol bleWholeProtocol) {
        BlePKIConnectAuthResponse response = (BlePKIConnectAuthResponse) result;

        // Tested before isSuccess, so code 86 always leads to a download and never to a success or
        // error report here.
        if(response.getErrCode()== 86) { //车端：证书已过期或不存在
            LogUtils.d("ConnectAuthActuator", "车端:证书已过期或不存在: errorCode, " + response.getErrCode());
            new ConnectCertDownloader().downloadCerts(vin, listener, new ConnectCertCallback(this));
        }else if (response.isSuccess()) {
            // On success the event records state 1 and error_code 0.
            AnalyticsTracker.getInstance().track("001014008", new AnalyticsValue().put("vehicle_id", vin)
                    .put("state", 1)
                    .put("error_code", 0)
                    .put("time", AnalyticsTracker.getInstance().getTimestamp())
                    .put("msg", "Auth失败"));
            // Reports the VIN from vehicleProperty; the captured vin came from the same property
            // when startAuth ran.
            actuator.callback.onSuccess(actuator.vehicleProperty.getVin());
        } else {
            AnalyticsTracker.getInstance().track("001014008", new AnalyticsValue().put("vehicle_id", vin)
                    .put("state", 0)
                    .put("error_code", response.getAuthResultCode())
                    .put("time", AnalyticsTracker.getInstance().getTimestamp())
                    .put("msg", "Auth失败"));
            // The vehicle's auth result code is used directly as the SDK error code, and the same
            // code is tracked.
            actuator.callback.onError(new QuaririaException(response.getAuthResultCode()));
        }
    }

    @Override
    public void onFail(BleException2 bleException) {
        LogUtils.e("ConnectAuthActuator", "writeAuth onFail:"+bleException);
        // error_code here is the BLE exception code, not the detail that AuthErrorHandler parses.
        AnalyticsTracker.getInstance().track("001014008", new AnalyticsValue().put("vehicle_id", vin)
                .put("state", 0)
                .put("error_code", bleException.getCode())
                .put("time", AnalyticsTracker.getInstance().getTimestamp())
                .put("msg", "Auth失败"));
        // Example: detail 0x0B with retryOnError true gives 2011, and with false gives onRetry; a
        // non-recoverable failure gives 5002, where activation gives 1026.
        if (AuthErrorHandler.isRecoverable(bleException)) {
            if (!actuator.retryOnError) {
                actuator.callback.onRetry(vin);
            }else{
                actuator.callback.onError(AuthErrorHandler.toException(bleException));
            }
        } else {
            actuator.callback.onError(new QuaririaException(5002));
        }
    }
}
