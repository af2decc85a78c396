/*
 * Runs vehicle activation over BLE in a chain of callbacks. An activate-auth request goes out
 * through the BleCommandSender registered for the VIN, and a successful reply triggers an
 * activate-issue request. ActivateIssueListener handles that reply and downloads certificates,
 * then ActivateCertCallback and ActivateSendCertCallback send them to the vehicle. withProperty
 * and withCallback must be called before startAuth. The package helpers read the package-private
 * vehicleProperty and callback fields directly to get the VIN and report the outcome.
 */
package com.quariria.key.auth;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BlePKIActivateAuthResponse;
import com.quariria.key.ble.bean.send.BlePKIActivateAuthRequest;
import com.quariria.key.ble.bean.send.BlePKIActivateIssueRequest;
import com.quariria.key.ble.command.BleCommandSender;
import com.quariria.key.ble.command.ResponseCallback;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.dependence.ble.transfer.callback.WriteCallback;
import com.quariria.key.components.dependence.ble.transfer.failure.WriteFailure;
import com.quariria.key.components.dependence.ble.transfer.listener.CommandSendListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.sender.BleSenderMap;
import com.quariria.key.tools.ByteTools;

public final class ActivateAuthActuator {
    /**
     * Null until withProperty runs, so startAuth would throw NullPointerException before that; the
     * helper classes read the VIN from here at each step.
     */
    QuaririaVehicleProperty vehicleProperty;
    /**
     * Receives the outcome from this class and from every helper that continues the chain.
     */
    ActivateAuthCallback callback;
    /**
     * Decides what a recoverable BLE failure of the first request does: false makes the caller get
     * onRetry, true reports the mapped error instead.
     */
    private boolean retryOnError = false;

    /**
     * Returns as soon as the request is queued; results arrive only through the write and response
     * callbacks, so a sender must already be registered in BleSenderMap for this VIN.
     */
    public void startAuth(final CommandSendListener commandSendListener) {
        LogUtils.i("ActivateAuthActuator", "---------开始激活-身份认证-------");
        String vin = vehicleProperty.getVin();
        BlePKIActivateAuthRequest activateRequest = new BlePKIActivateAuthRequest();
        activateRequest.setVin(vin);

        ((BleCommandSender) BleSenderMap.getInstance().get(vin)).send(commandSendListener, activateRequest, new WriteCallback() {
            @Override
            public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                LogUtils.d("ActivateAuthActuator", "writerAuth onWriteSuccess() current:" + current + ",total:" + total + ",justWrite:" + ByteTools.hexBytes2String(justWrite) + "");
            }

            @Override
            public void onWriteFailure(final WriteFailure exception) {
                LogUtils.d("ActivateAuthActuator", "writerAuth onWriteFailure() exception:"+exception);
                // A failed write ends activation with error 3002.
                callback.onError(new QuaririaException(3002));
            }
        }, new ResponseCallback() {
            @Override
            public void onReceive(Object result, BleWholeProtocol bleWholeProtocol) {
                BlePKIActivateAuthResponse response = (BlePKIActivateAuthResponse)result;
                // On success the issue step starts on the same sender with the same send listener;
                // otherwise the vehicle's auth result code becomes the SDK error code.
                if (response.isSuccess()) {
                    LogUtils.d("ActivateAuthActuator", "激活认证成功");
                    final BlePKIActivateIssueRequest activateIssueRequest = new BlePKIActivateIssueRequest();
                    String vin = vehicleProperty.getVin();
                    activateIssueRequest.setVin(vin);

                    // The listener carries the actuator and send listener forward so later steps
                    // can report through callback and reuse the BLE listener.
                    final ActivateIssueListener activateIssueListener = new ActivateIssueListener(ActivateAuthActuator.this, vin, commandSendListener);
                    ((BleCommandSender) BleSenderMap.getInstance().get(vin)).send(commandSendListener, activateIssueRequest, new ActivateWriteListener(ActivateAuthActuator.this), activateIssueListener);
                } else {
                    callback.onError(new QuaririaException(response.getAuthResultCode()));
                }
            }

            @Override
            public void onFail(BleException2 bleException) {
                LogUtils.e("ActivateAuthActuator", "writeAuth onFail:"+bleException);

                // Example: detail code 0x60 with RTC calibrate type not 1 is recoverable, so with
                // retryOnError false the caller gets onRetry(vin), and with true it gets 2012 from
                // toException; any non-recoverable failure gives 1026.
                if (AuthErrorHandler.isRecoverable(bleException)) {
                    if (!retryOnError) {
                        callback.onRetry(vin);
                    }else{
                        callback.onError(AuthErrorHandler.toException(bleException));
                    }
                } else {
                    callback.onError(new QuaririaException(1026));
                }

            }
        });
    }

    /**
     * Returns this so it can be chained with withCallback before startAuth.
     */
    public ActivateAuthActuator withProperty(QuaririaVehicleProperty vehicleProperty, boolean retryOnError) {
        this.vehicleProperty = vehicleProperty;
        this.retryOnError = retryOnError;
        return this;
    }

    public ActivateAuthActuator withCallback(ActivateAuthCallback activateAuthCallback) {
        this.callback = activateAuthCallback;
        return this;
    }

    /**
     * onRetry comes only from a recoverable failure of the first request; onSuccess comes from
     * ActivateSendCertCallback after the certificate has been sent.
     */
    public interface ActivateAuthCallback {

        void onRetry(String vin);

        void onSuccess();

        void onError(QuaririaException exception);
    }
}
