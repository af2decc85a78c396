/*
 * Starts connection authentication for a vehicle by building a connect-auth request for the VIN.
 * An invalid request is rejected with error 2017; otherwise it is sent through the VIN's
 * BleCommandSender, with ConnectAuthListener handling the reply. withProperty and withCallback
 * must run before startAuth. ConnectAuthListener and ConnectCertCallback read the package-private
 * fields to report results or restart.
 */
package com.quariria.key.auth;

import com.quariria.key.ble.bean.send.BlePKIConnectAuthRequest;
import com.quariria.key.ble.command.BleCommandSender;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.components.dependence.ble.transfer.callback.WriteCallback;
import com.quariria.key.components.dependence.ble.transfer.failure.WriteFailure;
import com.quariria.key.components.dependence.ble.transfer.listener.CommandSendListener;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.sender.BleSenderMap;
import com.quariria.key.tools.ByteTools;

public final class ConnectAuthActuator {
    QuaririaVehicleProperty vehicleProperty;
    ConnectAuthCallback callback;

    /**
     * Read by ConnectAuthListener: when false a recoverable failure makes the caller get onRetry,
     * and when true the mapped error is reported.
     */
    boolean retryOnError = false;

    public ConnectAuthActuator withProperty(QuaririaVehicleProperty vehicleProperty, boolean retryOnError) {
        this.vehicleProperty = vehicleProperty;
        this.retryOnError = retryOnError;
        return this;
    }

    public ConnectAuthActuator withCallback(ConnectAuthCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Can run more than once on one instance, because ConnectCertCallback calls it again with the
     * same send listener after certificates are downloaded.
     */
    public void startAuth(final CommandSendListener commandSendListener) {
        LogUtils.i("ConnectAuthActuator", "---------开始连接-身份认证-------");
        final String vin = vehicleProperty.getVin();
        BlePKIConnectAuthRequest authRequest = new BlePKIConnectAuthRequest(vin);

        // Checked before any BLE traffic, so an invalid request never reaches the sender.
        if(!authRequest.isValidRequest()){
            callback.onError(new QuaririaException(2017));
            return;
        }
        ((BleCommandSender) BleSenderMap.getInstance().get(vin)).send(commandSendListener, authRequest, new WriteCallback() {
            @Override
            public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                LogUtils.d("ConnectAuthActuator", "writerAuth onWriteSuccess() current:" + current + ",total:" + total + ",justWrite:" + ByteTools.hexBytes2String(justWrite) + "");
            }

            @Override
            public void onWriteFailure(final WriteFailure exception) {
                LogUtils.d("ConnectAuthActuator", "writerAuth onWriteFailure() exception:"+exception);
                // A failed write ends the flow with 3002, as in activation.
                callback.onError(new QuaririaException(3002));
            }
        }, new ConnectAuthListener(ConnectAuthActuator.this, vin, commandSendListener));
    }

    public interface ConnectAuthCallback {

        void onError(QuaririaException exception);

        /**
         * Receives the VIN read from vehicleProperty when the reply succeeds.
         */
        void onSuccess(String vin);

        void onRetry(String vin);
    }
}
