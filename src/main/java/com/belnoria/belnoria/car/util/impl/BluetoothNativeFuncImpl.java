/*
 * Implements IBluetoothFuncListener on top of the BluetoothNativeUtil singleton. connect reads the
 * cached Bluetooth info for the current vehicle, configures the singleton with its key, auth code
 * and name, and then starts scanning. Connection state, GSV status and release all go to that same
 * singleton. The VIN arguments are not used: disconnect and onDestroy both release the singleton
 * whatever VIN is given.
 */
package com.belnoria.belnoria.car.util.impl;

import com.belnoria.belnoria.base.utils.BluetoothCacheUtil;
import com.belnoria.belnoria.bean.car.BluetoothInfoBean;
import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.listener.BleConnectStateListener;
import com.belnoria.belnoria.car.listener.BleEnableStateListener;
import com.belnoria.belnoria.car.listener.BleKeyComListener;
import com.belnoria.belnoria.car.listener.IBluetoothFuncListener;
import com.belnoria.belnoria.car.util.BluetoothNativeUtil;
import com.tencent.cloud.iov.util.log.LogUtils;

public class BluetoothNativeFuncImpl implements IBluetoothFuncListener {
    @Override
    public void getConnectState(String vin, BleConnectStateListener mStateListener) {
        if (mStateListener != null) {
            // Reports the singleton's current link state synchronously and ignores vin.
            mStateListener.onConnectState(BluetoothNativeUtil.getInstance().isConnected());
        }
    }

    @Override
    public void getEnableState(String vin, BleEnableStateListener mStateListener) {

    }

    /**
     * 原生蓝牙方案始终视为已初始化
     */
    @Override
    public boolean isInitSDK() {
        return true;
    }

    @Override
    public void enableBleKey(String vin, BleKeyComListener mStateListener) {

    }

    @Override
    public void sendBleControl(CommandRequest mCommandBean, IControlEvent controlEvent) {

    }

    @Override
    public void onDestroy() {
        // Same release as disconnect, so destroying also drops any active link.
        BluetoothNativeUtil.getInstance().release();
    }

    @Override
    public void initBluetoothSdk() {

    }

    @Override
    public void setBleCalibration(String mVin, BleKeyComListener bleKeyComListener) {

    }

    @Override
    public void getInitState(BleEnableStateListener mStateListener) {

    }

    @Override
    public boolean connect(String vin) {
        try {
            // Uses the cached info for the current vehicle, not the vin argument.
            BluetoothInfoBean bean = BluetoothCacheUtil.getInstance().getBluetoothBeanForNow();
            if (bean != null) {
                // Init runs before startScan so the scan uses this vehicle's key, auth code and
                // name.
                BluetoothNativeUtil.getInstance().init(bean.getBleKey(), bean.getAuthCode(), bean.getName());
            }
            // If no bean is cached, the scan still starts with whatever configuration the
            // singleton already holds.
            BluetoothNativeUtil.getInstance().startScan();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return false;
        }
        // True means the scan was started, not that a link is established yet.
        return true;
    }

    @Override
    public void disconnect(String vin) {
        // vin is ignored, and the whole singleton session is released.
        BluetoothNativeUtil.getInstance().release();
    }

    @Override
    public GsvStatusBean getCurrentGsvStatus() {
        // Status comes from the singleton, so it reflects the last link it tracked.
        return BluetoothNativeUtil.getInstance().getCurrentGsvStatus();
    }
}
