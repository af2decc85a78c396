/*
 * Sends a caller's custom data to a vehicle over BLE as PKI ciphertext, ciphertext or plaintext,
 * and reports the reply or failure to a VehicleCustomDataListener. sendCustomData stores the data
 * and listener in fields, then picks a request type and hands it to the vehicle's
 * BleProtocolSender together with one of three shared reply callbacks. Those callbacks read the
 * fields only when results arrive. A second send on the same instance before the first completes
 * therefore routes the first send's results to the newer listener and data. Every result wraps the
 * stored data through QuaririaVehicleCustomDataResponse.init, and success also attaches the reply
 * bytes.
 */
package com.quariria.key.business.command;

import android.text.TextUtils;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleCustomCiphertextResponse;
import com.quariria.key.ble.bean.recv.BleCustomPlaintextResponse;
import com.quariria.key.ble.bean.recv.BlePKICustomCiphertextResponse;
import com.quariria.key.ble.bean.send.BleCustomCiphertextRequest;
import com.quariria.key.ble.bean.send.BleCustomPlaintextRequest;
import com.quariria.key.ble.bean.send.BlePKICustomCiphertextRequest;
import com.quariria.key.ble.BleManager2;
import com.quariria.key.ble.transfer.BleProtocolSender;
import com.quariria.key.ble.transfer.ProtocolCallback;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.bean.QuaririaVehicleCustomData;
import com.quariria.key.business.bean.QuaririaVehicleCustomDataResponse;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.dependence.ble.command.failure.WriteFailure;
import com.quariria.key.components.dependence.ble.command.callback.WriteCallback;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.senders.BleSenderMap;
import com.quariria.key.listener.VehicleCustomDataListener;

public final class CustomDataSender {

    /**
     * Read by every callback at delivery time, not captured per send.
     */
    private VehicleCustomDataListener listener;
    private QuaririaVehicleCustomData customData;

    public final void sendCustomData(QuaririaVehicleCustomData data, VehicleCustomDataListener customDataListener) {


        // Assigned before validation so that the failure response below can be built from
        // customData even when it is null or invalid.
        this.customData = data;
        this.listener = customDataListener;

        // A null data gives a null vin, but that case is rejected below before vin is used.
        String vin = data != null ? data.getVin() : null;

        // A missing listener throws before anything is validated or sent.
        if (listener == null)
            throw new IllegalArgumentException("You must set listener");
        // Null or invalid data fails with 3000 and sends nothing.
        if (customData == null || customData.isInvalid()) {
            (listener != null ? listener : new VehicleCustomDataListener()).onFailure(
                    new QuaririaVehicleCustomDataResponse().init(customData), new QuaririaException(3000));
        } else {
            // isCipher selects an encrypted request, and a vehicle key policy of 2 narrows that
            // choice to the PKI form.
            if (data.isCipher()) {
                QuaririaVehicleProperty property = ((VehicleBusiness) ConnectionManager.
                        getInstance().get(vin)).getVehicleProperty();
                // A missing property, or any policy other than 2, falls back to the plain
                // ciphertext request.
                if (property != null &&
                        property.getVehicleSecureKeyPolicy() == 2) {
                    // The BLE send listener comes from the vehicle's BleConnection2, and null is
                    // passed instead when vin is empty.
                    BlePKICustomCiphertextRequest request = new BlePKICustomCiphertextRequest(data.getVin(), data.getCustomData());
                    ((BleProtocolSender) BleSenderMap.getInstance().get(vin)).send(
                            !TextUtils.isEmpty(vin)
                                    ? ((com.quariria.key.ble.BleConnection2) BleManager2.getInstance().get(vin)).getSendListener()
                                    : null,
                            request, writeCallback, pkiCiphertextCallback);
                } else {
                    BleCustomCiphertextRequest request = new BleCustomCiphertextRequest(data.getVin(), data.getCustomData());
                    ((BleProtocolSender) BleSenderMap.getInstance().get(vin)).send(
                            !TextUtils.isEmpty(vin)
                                    ? ((com.quariria.key.ble.BleConnection2) BleManager2.getInstance().get(vin)).getSendListener()
                                    : null,
                            request, writeCallback, ciphertextCallback);

                }
            } else {
                // The plaintext request carries only the payload; vin is still used to choose the
                // sender and the send listener.
                BleCustomPlaintextRequest request = new BleCustomPlaintextRequest(data.getCustomData());
                ((BleProtocolSender) BleSenderMap.getInstance().get(vin)).send(
                        !TextUtils.isEmpty(vin)
                                ? ((com.quariria.key.ble.BleConnection2) BleManager2.getInstance().get(vin)).getSendListener()
                                : null,
                        request, writeCallback, plaintextCallback);
            }
        }
    }

    /**
     * Shared by all three request types: a failed write reports 3002 together with the stored
     * data.
     */
    private WriteCallback writeCallback = new WriteCallback() {
        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            LogUtils.i("CustomDataSender", "writeCustomData onWriteSuccess");
        }

        @Override
        public void onWriteFailure(WriteFailure exception) {
            LogUtils.i("CustomDataSender", "writeCustomData onWriteFailure " + exception.toString());
            (listener != null ? listener : new VehicleCustomDataListener()).onFailure(
                    new QuaririaVehicleCustomDataResponse().init(customData), new QuaririaException(3002));
        }
    };

    /**
     * Handles the reply to a non-PKI ciphertext request: the reply bytes are attached to a
     * response built from the stored data.
     */
    private ProtocolCallback<BleCustomCiphertextResponse> ciphertextCallback = new ProtocolCallback<BleCustomCiphertextResponse>() {
        @Override
        public void onReceive(BleCustomCiphertextResponse data, BleWholeProtocol onReceivePack) {
            // The response object built here only feeds the log message; a new one is built for
            // the listener.
            LogUtils.i("CustomDataSender", "writeCustomData onReceive " + data.toString() + " , bean: " +
                    new QuaririaVehicleCustomDataResponse().init(customData));
            (listener != null ? listener : new VehicleCustomDataListener()).
                    onSuccess(new QuaririaVehicleCustomDataResponse().init(customData).setResponseData(data.getData()));
        }

        // BLE failures are wrapped unchanged into an QuaririaException.
        @Override
        public void onFail(BleException2 bleException) {
            LogUtils.i("CustomDataSender", "writeCustomData onFail " + bleException.toString());
            (listener != null ? listener : new VehicleCustomDataListener()).onFailure(
                    new QuaririaVehicleCustomDataResponse().init(customData), new QuaririaException(bleException));
        }
    };

    /**
     * Same delivery shape as the ciphertext callback, but typed for the PKI ciphertext reply.
     */
    private ProtocolCallback<BlePKICustomCiphertextResponse> pkiCiphertextCallback = new ProtocolCallback<BlePKICustomCiphertextResponse>() {
        @Override
        public void onReceive(BlePKICustomCiphertextResponse data, BleWholeProtocol onReceivePack) {
            LogUtils.i("CustomDataSender", "writeCustomData onReceive " + data.toString() + " , bean: " +
                    new QuaririaVehicleCustomDataResponse().init(customData));
            (listener != null ? listener : new VehicleCustomDataListener()).
                    onSuccess(new QuaririaVehicleCustomDataResponse().init(customData).setResponseData(data.getData()));
        }

        @Override
        public void onFail(BleException2 bleException) {
            LogUtils.i("CustomDataSender", "writeCustomData onFail " + bleException.toString());
            (listener != null ? listener : new VehicleCustomDataListener()).onFailure(
                    new QuaririaVehicleCustomDataResponse().init(customData), new QuaririaException(bleException));
        }
    };

    /**
     * Same delivery shape as the ciphertext callback, typed for the plaintext reply; failures wrap
     * the BLE exception unchanged.
     */
    private ProtocolCallback<BleCustomPlaintextResponse> plaintextCallback = new ProtocolCallback<BleCustomPlaintextResponse>() {
        @Override
        public void onReceive(BleCustomPlaintextResponse data, BleWholeProtocol onReceivePack) {
            LogUtils.i("CustomDataSender", "writeCustomData onReceive " + data.toString() + " , bean: " +
                    new QuaririaVehicleCustomDataResponse().init(customData));
            (listener != null ? listener : new VehicleCustomDataListener()).
                    onSuccess(new QuaririaVehicleCustomDataResponse().init(customData).setResponseData(data.getData()));
        }

        @Override
        public void onFail(BleException2 bleException) {
            LogUtils.i("CustomDataSender", "writeCustomData onFail " + bleException.toString());
            (listener != null ? listener : new VehicleCustomDataListener()).
                    onFailure(new QuaririaVehicleCustomDataResponse().init(customData), new QuaririaException(bleException));
        }
    };
}
