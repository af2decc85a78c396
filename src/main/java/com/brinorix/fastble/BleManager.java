package com.brinorix.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.brinorix.fastble.bluetooth.BleBluetooth;
import com.brinorix.fastble.callback.BleGattCallback;
import com.brinorix.fastble.callback.BleMtuChangedCallback;
import com.brinorix.fastble.callback.BleNotifyCallback;
import com.brinorix.fastble.callback.BleScanCallback;
import com.brinorix.fastble.callback.BleWriteCallback;
import com.brinorix.fastble.data.BleDevice;
import com.brinorix.fastble.data.BleScanState;
import com.brinorix.fastble.exception.BleException;
import com.brinorix.fastble.scan.BleScanRuleConfig;
import com.brinorix.fastble.utils.BleLog;
import com.brinorix.fastble.utils.BleLruHashMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry of the BLE layer: LE scan by the configured rule, connections kept per device (at most
 * seven, the eldest is disconnected), MTU, notify and split writes on a connected device.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BleLruHashMap<String, BleBluetooth> connections = new BleLruHashMap<>(7);
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.context = application;
    }

    public BleManager enableLog(boolean enable) {
        BleLog.isPrint = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        this.splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(long time) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void scan(BleScanCallback callback) {
        cancelScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanResults.clear();
        scanCallback = callback;
        leScanCallback = (device, rssi, scanRecord) -> main.post(() -> {
            BleDevice bleDevice = new BleDevice(device, rssi, scanRecord);
            for (BleDevice known : scanResults) {
                if (known.getDevice().equals(device)) return;
            }
            scanResults.add(bleDevice);
            if (scanCallback != null) scanCallback.onScanning(bleDevice);
        });
        boolean started = adapter != null && adapter.isEnabled() && adapter.startLeScan(scanRule.getServiceUuids(), leScanCallback);
        if (started) {
            scanState = BleScanState.STATE_SCANNING;
            main.postDelayed(this::cancelScan, scanRule.getScanTimeOut());
        }
        callback.onScanStarted(started);
    }

    public void cancelScan() {
        main.removeCallbacksAndMessages(null);
        if (scanState != BleScanState.STATE_SCANNING) return;
        BluetoothAdapter.getDefaultAdapter().stopLeScan(leScanCallback);
        scanState = BleScanState.STATE_IDLE;
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) callback.onScanFinished(new ArrayList<>(scanResults));
    }

    public BleDevice convertBleDevice(BluetoothDevice device) {
        return new BleDevice(device, 0, null);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (BluetoothAdapter.getDefaultAdapter() == null || !BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return null;
        }
        BleBluetooth old = connections.remove(bleDevice.getKey());
        if (old != null) old.disconnect();
        BleBluetooth bluetooth = new BleBluetooth(bleDevice);
        connections.put(bleDevice.getKey(), bluetooth);
        return bluetooth.connect(context, scanRule.isAutoConnect(), connectOverTime, callback);
    }

    public void disconnect(BleDevice bleDevice) {
        BleBluetooth bluetooth = bleDevice == null ? null : connections.remove(bleDevice.getKey());
        if (bluetooth != null) bluetooth.disconnect();
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        BleBluetooth bluetooth = connections.get(bleDevice.getKey());
        if (bluetooth == null) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
        } else {
            bluetooth.setMtu(mtu, callback);
        }
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        BleBluetooth bluetooth = bleDevice == null ? null : connections.get(bleDevice.getKey());
        if (bluetooth == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
        } else {
            bluetooth.notify(serviceUuid, notifyUuid, callback);
        }
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        BleBluetooth bluetooth = bleDevice == null ? null : connections.get(bleDevice.getKey());
        if (bluetooth == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
        } else {
            bluetooth.write(serviceUuid, writeUuid, data, splitWriteNum, callback);
        }
    }
}
