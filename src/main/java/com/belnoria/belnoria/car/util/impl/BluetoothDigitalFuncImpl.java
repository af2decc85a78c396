/*
 * Implements IBluetoothFuncListener by forwarding each call to the BluetoothDigitalUtil singleton,
 * writing an info log first for the main lifecycle and query calls. It holds no state besides the
 * log tag. Init flag, connections and key data sit in the singleton, which initBluetoothSdk,
 * connect, the queries and onDestroy all share. The connection state is answered synchronously,
 * while the key-enable and parking results come back through the listeners and callbacks passed
 * in.
 */
package com.belnoria.belnoria.car.util.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.car.bean.control.CommandRequest;
import com.belnoria.belnoria.car.bean.control.GsvStatusBean;
import com.belnoria.belnoria.car.event.IControlEvent;
import com.belnoria.belnoria.car.listener.BleConnectStateListener;
import com.belnoria.belnoria.car.listener.BleEnableStateListener;
import com.belnoria.belnoria.car.listener.BleKeyComListener;
import com.belnoria.belnoria.car.listener.IBluetoothFuncListener;
import com.belnoria.belnoria.car.util.BluetoothDigitalUtil;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.brinorix.digitalkey.yf.spa.ReceiveData;
import com.brinorix.icce.ble.bean.SpaCommand;
import com.brinorix.icce.ble.callback.ISPACallback;

public class BluetoothDigitalFuncImpl implements IBluetoothFuncListener {
    private String TAG = "BluetoothDigitalFuncImpl";

    @Override
    public void getConnectState(String vin, BleConnectStateListener mStateListener) {
        LogUtils.i(TAG, "getConnectState: 开始获取蓝牙连接状态");
        if (null != mStateListener) {
            // Synchronous: queryReadyState returns the state directly, and the listener is called
            // before this method returns.
            mStateListener.onConnectState(BluetoothDigitalUtil.getInstance().queryReadyState(vin));
        }
    }

    @Override
    public void getEnableState(String vin, BleEnableStateListener mStateListener) {
        LogUtils.i(TAG, "getEnableState: 开始激活状态查询");
        // The listener is forwarded without a null check. Any null handling is left to the
        // singleton.
        BluetoothDigitalUtil.getInstance().queryKeyFunction(vin, mStateListener);
    }

    @Override
    public void enableBleKey(String vin, BleKeyComListener mBleKeyComListener) {
        LogUtils.i(TAG, "enableBleKey: 开始下载并激活钥匙");
        // Key download and activation run in the singleton. The result reaches mBleKeyComListener.
        BluetoothDigitalUtil.getInstance().enableKeyFunction(vin, mBleKeyComListener);
    }

    @Override
    public void sendBleControl(CommandRequest mCommandBean, IControlEvent controlEvent) {
        BluetoothDigitalUtil.getInstance().sendCarControlCommand(mCommandBean, controlEvent);
    }

    @Override
    public void onDestroy() {
        LogUtils.i(TAG, "onDestroy: 开始调用SDK销毁");
        // Delegates the full SDK teardown without disconnecting a specific VIN first.
        BluetoothDigitalUtil.getInstance().onDestroy();
    }

    @Override
    public void initBluetoothSdk() {
        LogUtils.i(TAG, "initBluetoothSdk: 开始初始化");
        BluetoothDigitalUtil.getInstance().initDigital();
    }

    @Override
    public void setBleCalibration(String mVin, BleKeyComListener bleKeyComListener) {
        // Forwarded without logging, unlike the init and destroy calls.
        BluetoothDigitalUtil.getInstance().setBleCalibration(mVin, bleKeyComListener);
    }

    @Override
    public void getInitState(BleEnableStateListener mStateListener) {
        if (null != mStateListener) {
            // Reports the singleton's init flag at once. A null listener means the flag is not
            // read.
            mStateListener.onEnableState(BluetoothDigitalUtil.getInstance().isIsInit());
        }
    }

    @Override
    public boolean connect(String vin) {
        // The singleton's connect result is returned as is.
        return BluetoothDigitalUtil.getInstance().connectVehicle(vin);
    }


    @Override
    public void disconnect(String vin) {
        // A null or empty VIN is ignored.
        if (!TextUtils.isEmpty(vin)) {
            BluetoothDigitalUtil.getInstance().disconnect(vin);
        }
    }

    @Override
    public boolean isInitSDK() {
        // Reads the same flag that getInitState reports.
        return BluetoothDigitalUtil.getInstance().isIsInit();
    }

    @Override
    public GsvStatusBean getCurrentGsvStatus() {
        return BluetoothDigitalUtil.getInstance().getCurrentGsvStatus();
    }

    @Override
    public void sendParkPreCommand(String vin, int rkeCommand) {
        // rkeCommand is forwarded unchanged. No range is checked here.
        BluetoothDigitalUtil.getInstance().sendParkPreCommand(vin,rkeCommand);
    }

    @Override
    public void sendParkCommand(String vin, int rkeCommand, ISPACallback<ReceiveData, SpaCommand> ispaCallback) {
        // Results arrive asynchronously through ispaCallback, typed with the SDK's ReceiveData and
        // SpaCommand.
        BluetoothDigitalUtil.getInstance().sendParkCommand(vin, rkeCommand, ispaCallback);
    }
}
