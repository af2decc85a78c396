/*
 * Sends cached single-point calibration data to a connected vehicle over BLE. If the cache holds
 * no data, calibrate sends nothing, notifies the registered connect listener and reports success.
 * Otherwise it turns the hex string into bytes and builds either the plain or the PKI request,
 * choosing by the vehicle's secure key policy. It passes the request to calibration, which sends
 * it on the VIN's BleConnection2. Results reach the caller through proxyCallback: any protocol
 * response counts as success, and a write or protocol failure counts as an error.
 */
package com.quariria.key.business.calibrate.single;

import android.text.TextUtils;

import com.quariria.key.ble.BleManager2;
import com.quariria.key.ble.BleSession;
import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.ble.bean.recv.BleBaseResponse;
import com.quariria.key.ble.bean.send.BlePKISendSingleCalibrationRequest;
import com.quariria.key.ble.bean.send.BleSendSingleCalibrationRequest;
import com.quariria.key.ble.transfer.BleConnection2;
import com.quariria.key.ble.transfer.ProtocolCallback;
import com.quariria.key.business.InitBusiness;
import com.quariria.key.business.VehicleBusiness;
import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.business.helper.ConnectionManager;
import com.quariria.key.cache.BleCalibrateCache;
import com.quariria.key.cache2.MultitonCache;
import com.quariria.key.callback.QuaririaCallback;
import com.quariria.key.components.dependence.ble.exception.BleException2;
import com.quariria.key.components.dependence.bluetooth.device.callback.WriteCallback;
import com.quariria.key.components.dependence.bluetooth.device.error.WriteFailure;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.exception.QuaririaException;
import com.quariria.key.listener.VehicleConnectListenerRegistry;
import com.quariria.key.sender.BleSenderMap;
import com.quariria.key.tools.ByteTools;
import com.quariria.key.tools.StringUtils;

public class SingleCalibrationSender {

    /**
     * Holds the callback from the most recent calibrate call; each call overwrites it, so
     * overlapping calibrations on one instance all report to the last caller.
     */
    protected QuaririaCallback callback;
    public SingleCalibrationSender() {
    }

    /**
     * Indirection used by the send callbacks: results are dropped when no caller callback has been
     * set.
     */
    private QuaririaCallback proxyCallback = new QuaririaCallback() {
        @Override
        public final void onSuccess() {
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public final void onError(QuaririaException exception) {
            if (callback != null) {
                callback.onError(exception);
            }
        }
    };

    /**
     * Needs ConnectionManager to hold a VehicleBusiness for vin; otherwise the cast throws
     * ClassCastException, or getProperty throws NullPointerException on a null entry.
     */
    public final void calibrate(String vin, QuaririaCallback callback) {
        this.callback = callback;
        String calibrateData = BleCalibrateCache.getInstance().init(InitBusiness.getContext()).getCalibrateData();
        // With no cached data nothing is sent. Both onCalibrateRequest overloads fire, one without
        // and one with the VIN, and success is reported at once.
        if (StringUtils.isEmpty(calibrateData)) {
            VehicleConnectListenerRegistry.getInstance().getListener().onCalibrateRequest();
            VehicleConnectListenerRegistry.getInstance().getListener().onCalibrateRequest(vin);
            callback.onSuccess();
            return;
        }
        QuaririaVehicleProperty vehicleProperty = ((VehicleBusiness)ConnectionManager.getInstance().get(vin)).getProperty();
        // A missing property is handled like a non-PKI vehicle; only policy value 2 selects the
        // PKI request type.
        if (vehicleProperty == null || vehicleProperty.getVehicleSecureKeyPolicy() != 2) {
            final BleSendSingleCalibrationRequest request = new BleSendSingleCalibrationRequest();
            request.setParam(vin, ByteTools.hexStringToBytes(calibrateData));
            calibration(vin, request);
        } else {
            // Fetches and checks the property a second time; if this check fails, the method
            // returns without calling any callback.
            QuaririaVehicleProperty vehicleProperty_ = ((VehicleBusiness)ConnectionManager.getInstance().get(vin)).getProperty();
            if (vehicleProperty_ == null || vehicleProperty_.getVehicleSecureKeyPolicy() != 2) {
                return;
            }
            final BlePKISendSingleCalibrationRequest request = new BlePKISendSingleCalibrationRequest();
            request.setParam(vin, ByteTools.hexStringToBytes(calibrateData));
            calibration(vin, request);
        }
    }

    /**
     * The request is typed Object so that both the plain and the PKI request types go through this
     * one send path.
     */
    private void calibration(String vin, final Object request) {
        LogUtils.d(SingleCalibrationSender.class, "calibration()");

        // Assumes a BleConnection2 is registered for vin in BleSenderMap; the cast and send depend
        // on it.
        BleConnection2 connection = (BleConnection2) BleSenderMap.getInstance().get(vin);
        MultitonCache multitonCache = BleManager2.getCache();

        // The command listener comes from the BleSession cached under vin; an empty vin sends a
        // null listener instead.
        connection.send((!TextUtils.isEmpty(vin) ? ((BleSession) multitonCache.get(vin)).getCommandListener() : null), request,
                new WriteCallback() {
                    @Override
                    public void onWriteSuccess(int i, int i1, byte[] data) {
                        LogUtils.d(SingleCalibrationSender.class, "calibration onWriteSuccess");
                    }

                    @Override
                    public void onWriteFailure(WriteFailure exception) {
                        LogUtils.e(SingleCalibrationSender.class, "calibration onWriteFailure() exception:" + exception);
                        if (proxyCallback != null) {
                            proxyCallback.onError(new QuaririaException(exception.getCode(), exception.getDescription()));
                        }
                    }
                },
                new ProtocolCallback<BleBaseResponse>() {
                    @Override
                    public void onReceive(BleBaseResponse data, BleWholeProtocol wholeProtocol) {
                        // Any response counts as success: data.getResult() is only logged and not
                        // checked.
                        LogUtils.d(SingleCalibrationSender.class, "calibration onReceive() data.getResult()"
                                + data.getResult());
                        if (proxyCallback != null) {
                            proxyCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onFail(BleException2 exception) {
                        LogUtils.e(SingleCalibrationSender.class, "calibration onFail(),exception:" + exception);
                        if (proxyCallback != null) {
                            // The BLE exception is wrapped in a QuaririaException before it
                            // reaches the caller's onError.
                            proxyCallback.onError(new QuaririaException(exception));
                        }
                    }
                });
    }
}
