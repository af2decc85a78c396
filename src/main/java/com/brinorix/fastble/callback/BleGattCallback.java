package com.brinorix.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.brinorix.fastble.data.BleDevice;
import com.brinorix.fastble.exception.BleException;

public abstract class BleGattCallback {

    public abstract void onStartConnect(BleDevice bleDevice);

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
