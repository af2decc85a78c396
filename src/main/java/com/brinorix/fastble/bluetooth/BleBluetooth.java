package com.brinorix.fastble.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brinorix.fastble.callback.BleGattCallback;
import com.brinorix.fastble.callback.BleMtuChangedCallback;
import com.brinorix.fastble.callback.BleNotifyCallback;
import com.brinorix.fastble.callback.BleWriteCallback;
import com.brinorix.fastble.data.BleDevice;
import com.brinorix.fastble.exception.BleException;
import com.brinorix.fastble.utils.BleLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One GATT connection: connect (services discovered within the connect timeout), MTU, notify and
 * split writes (each packet waits for the previous write's answer). Every callback runs on the
 * main thread.
 */
public class BleBluetooth {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BleDevice bleDevice;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private BluetoothGatt gatt;
    private BleGattCallback gattCallback;
    private BleMtuChangedCallback mtuCallback;
    private BleWriteCallback writeCallback;
    private byte[][] writePackets;
    private int writeIndex;
    private BluetoothGattCharacteristic writeCharacteristic;
    private boolean connected;
    private boolean activeDisconnect;

    public BleBluetooth(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public boolean isConnected() {
        return connected;
    }

    public synchronized BluetoothGatt connect(Context context, boolean autoConnect, long connectOverTime, BleGattCallback callback) {
        this.gattCallback = callback;
        activeDisconnect = false;
        callback.onStartConnect(bleDevice);
        gatt = bleDevice.getDevice().connectGatt(context, autoConnect, coreCallback, android.bluetooth.BluetoothDevice.TRANSPORT_LE);
        main.postDelayed(connectTimeout, connectOverTime);
        return gatt;
    }

    private final Runnable connectTimeout = this::onConnectTimeout;

    private void onConnectTimeout() {
        if (!connected) {
            close();
            gattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout"));
        }
    }

    public synchronized void disconnect() {
        activeDisconnect = true;
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    private void close() {
        if (gatt != null) {
            gatt.close();
        }
        connected = false;
    }

    public void setMtu(int mtu, BleMtuChangedCallback callback) {
        this.mtuCallback = callback;
        if (gatt == null || !gatt.requestMtu(mtu)) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "requestMtu failed"));
        }
    }

    public void notify(String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(serviceUuid, notifyUuid);
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found or notify refused"));
            return;
        }
        notifyCallbacks.put(characteristic.getUuid(), callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor == null) {
            callback.onNotifySuccess();
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!gatt.writeDescriptor(descriptor)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "writeDescriptor failed"));
        }
    }

    public synchronized void write(String serviceUuid, String writeUuid, byte[] data, int splitNum, BleWriteCallback callback) {
        writeCharacteristic = characteristic(serviceUuid, writeUuid);
        if (writeCharacteristic == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found"));
            return;
        }
        int count = (data.length + splitNum - 1) / splitNum;
        writePackets = new byte[Math.max(count, 1)][];
        for (int i = 0; i < writePackets.length; i++) {
            writePackets[i] = Arrays.copyOfRange(data, i * splitNum, Math.min(data.length, (i + 1) * splitNum));
        }
        writeIndex = 0;
        writeCallback = callback;
        writeNext();
    }

    private void writeNext() {
        writeCharacteristic.setValue(writePackets[writeIndex]);
        if (!gatt.writeCharacteristic(writeCharacteristic)) {
            BleWriteCallback callback = writeCallback;
            writeCallback = null;
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "writeCharacteristic failed"));
        }
    }

    private BluetoothGattCharacteristic characteristic(String serviceUuid, String uuid) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(uuid));
    }

    private final BluetoothGattCallback coreCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BleLog.i("onConnectionStateChange status=" + status + " newState=" + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                main.post(() -> g.discoverServices());
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnected = connected;
                close();
                main.post(() -> {
                    main.removeCallbacks(connectTimeout);
                    if (wasConnected) {
                        gattCallback.onDisConnected(activeDisconnect, bleDevice, g, status);
                    } else if (!activeDisconnect) {
                        gattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                main.removeCallbacks(connectTimeout);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    gattCallback.onConnectSuccess(bleDevice, g, status);
                } else {
                    close();
                    gattCallback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "discover services " + status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            main.post(() -> {
                if (mtuCallback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    mtuCallback.onMtuChanged(mtu);
                } else {
                    mtuCallback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu status " + status));
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback callback = notifyCallbacks.get(descriptor.getCharacteristic().getUuid());
            if (callback == null) return;
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onNotifySuccess();
                } else {
                    callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            BleNotifyCallback callback = notifyCallbacks.get(characteristic.getUuid());
            byte[] value = characteristic.getValue().clone();
            if (callback != null) {
                main.post(() -> callback.onCharacteristicChanged(value));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            main.post(() -> {
                synchronized (BleBluetooth.this) {
                    BleWriteCallback callback = writeCallback;
                    if (callback == null) return;
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        writeCallback = null;
                        callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write status " + status));
                        return;
                    }
                    byte[] justWrite = writePackets[writeIndex];
                    int total = writePackets.length;
                    if (++writeIndex < total) {
                        writeNext();
                    } else {
                        writeCallback = null;
                    }
                    callback.onWriteSuccess(writeIndex, total, justWrite);
                }
            });
        }
    };
}
