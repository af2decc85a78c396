/*
 * Implements IBluetoothFuncListener by forwarding each call to the BluetoothQuaririaUtil
 * singleton, which holds the actual Bluetooth session. The connect, connection-state,
 * enable-state, key-enable and calibration calls store their VIN in mTempVin before forwarding.
 * onDestroy reads that VIN back as a fallback, then logs out and clears it. A second onDestroy
 * with no VIN-taking call in between therefore falls back to null.
 */
package com.belnoria.belnoria.car.util.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.utils.VehicleUtil;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.listener.BleConnectStateListener;
import com.belnoria.belnoria.car.listener.BleEnableStateListener;
import com.belnoria.belnoria.car.listener.BleKeyComListener;
import com.belnoria.belnoria.car.listener.IBluetoothFuncListener;
import com.belnoria.belnoria.car.util.BluetoothQuaririaUtil;

/**
 * Delegates to the BluetoothQuaririaUtil singleton and remembers the last VIN used. This lets
 * onDestroy disconnect even when no current vehicle VIN is set.
 */
public class BluetoothQuaririaFuncImpl implements IBluetoothFuncListener {

    /**
     * Overwritten by every VIN-taking call, so it holds the most recent vehicle, not the first.
     */
    private String mTempVin;

    @Override
    public void getConnectState(String vin, BleConnectStateListener mStateListener) {
        mTempVin = vin;
        BluetoothQuaririaUtil.getInstance().getConnectState(vin, mStateListener);
    }

    @Override
    public void getEnableState(String vin, BleEnableStateListener mStateListener) {
        mTempVin = vin;
        BluetoothQuaririaUtil.getInstance().getKeyEnabledState(vin, mStateListener);
    }

    @Override
    public void enableBleKey(String vin, BleKeyComListener mStateListener) {
        mTempVin = vin;
        BluetoothQuaririaUtil.getInstance().enableKey(vin, mStateListener);
    }

    @Override
    public void sendBleControl(CommandRequest mCommandBean, IControlEvent controlEvent) {
        // Unlike the VIN-taking methods, this leaves mTempVin unchanged.
        BluetoothQuaririaUtil.getInstance().sendCarControlCommand(mCommandBean, controlEvent);
    }

    @Override
    public void onDestroy() {
        // The current vehicle VIN wins. mTempVin is used only when that VIN is null or empty. For
        // example, a current VIN of "" with mTempVin "A" disconnects "A".
        BluetoothQuaririaUtil.getInstance().disconnect(TextUtils.isEmpty(VehicleUtil.getInstance().getVin()) ? mTempVin : VehicleUtil.getInstance().getVin());
        // Logout runs after the disconnect, so the session is torn down before the user-level
        // logout.
        BluetoothQuaririaUtil.getInstance().logOutBluetooth();
        // Cleared so a later onDestroy does not reuse a VIN from an earlier session.
        mTempVin = null;
    }

    @Override
    public void initBluetoothSdk() {
        BluetoothQuaririaUtil.getInstance().initBluetoothConfig();
    }

    @Override
    public void setBleCalibration(String mVin, BleKeyComListener bleKeyComListener) {
        mTempVin = mVin;
        BluetoothQuaririaUtil.getInstance().calibrate(mVin, bleKeyComListener);
    }

    @Override
    public void getInitState(BleEnableStateListener mStateListener) {
        // With a null listener, nothing is queried and nothing is reported.
        if (null != mStateListener) {
            mStateListener.onEnableState(BluetoothQuaririaUtil.getInstance().isInitSuccess());
        }
    }

    @Override
    public boolean connect(String vin) {
        mTempVin = vin;
        return BluetoothQuaririaUtil.getInstance().connect(vin);
    }


    @Override
    public void disconnect(String vin) {
        // An empty or null VIN is ignored here rather than replaced by mTempVin. This call also
        // does not clear mTempVin.
        if (!TextUtils.isEmpty(vin)) {
            BluetoothQuaririaUtil.getInstance().disconnect(vin);
        }
    }

    @Override
    public boolean isInitSDK() {
        return BluetoothQuaririaUtil.getInstance().isInitSuccess();
    }

    @Override
    public GsvStatusBean getCurrentGsvStatus() {
        return BluetoothQuaririaUtil.getInstance().getCurrentGsvStatus();
    }
}
