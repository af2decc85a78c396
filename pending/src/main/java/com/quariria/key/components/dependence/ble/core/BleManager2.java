/*
 * Process-wide entry point for Bluetooth LE work on devices described by CommandSendListener. init
 * must run once first; it keeps the context and creates the adapter, the ConnectionController and
 * the ConnectionPool. connect builds and opens a connection through the controller. Each later
 * operation looks up that device's BleConnection, takes a new connector from it, binds the
 * connector to the service and characteristic UUIDs where needed, and delegates to it. Failures
 * such as a disabled adapter, a missing connection or a bad argument go to the caller's callback
 * rather than being thrown, except that a checked null callback throws IllegalArgumentException.
 */
package com.quariria.key.components.dependence.ble.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.quariria.key.components.dependence.ble.core.bluetooth.BleConnection;
import com.quariria.key.components.dependence.ble.core.bluetooth.BleConnector;
import com.quariria.key.components.dependence.ble.core.bluetooth.ConnectionController;
import com.quariria.key.components.dependence.ble.core.callback.BleGattCallback;
import com.quariria.key.components.dependence.ble.core.callback.BleIndicateCallback;
import com.quariria.key.components.dependence.ble.core.callback.BleMtuChangedCallback;
import com.quariria.key.components.dependence.ble.core.callback.BleNotifyCallback;
import com.quariria.key.components.dependence.ble.core.callback.BleReadCallback;
import com.quariria.key.components.dependence.ble.core.callback.BleRssiCallback;
import com.quariria.key.components.dependence.ble.core.callback.WriteCallback;
import com.quariria.key.components.dependence.ble.core.device.CommandSendListener;
import com.quariria.key.components.dependence.ble.core.exception.OtherException;
import com.quariria.key.components.dependence.ble.core.pool.ConnectionPool;
import com.quariria.key.components.dependence.ble.core.utils.BleLog;

public final class BleManager2 {

    private Context context;

    private BluetoothAdapter adapter;

    private ConnectionController connectionManager;
    private ConnectionPool connectionPool;
    private BluetoothManager bluetoothManager;


    /**
     * Defaults read through the getters: 7 retries, a 10 000 ms connect timeout, a 5 000 ms
     * operation timeout and a 30 000 ms scan timeout; only the operation timeout has a setter.
     */
    private int maxRetries = 7;
    private int connectTimeout = 10 * 1000;


    private int priority = 0;

    private long operationTimeout = 5 * 1000L;

    private int packetSize = 20;

    private long scanTimeout = 30 * 1000L;

    public int getMaxRetries() {
        return maxRetries;
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }

    public ConnectionController getConnectionManager() {
        return connectionManager;
    }

    public Context getContext() {
        return context;
    }

    public BleManager2 setOperationTimeout(long operationTimeout) {
        // Setting a timeout also raises priority from 0 to 3. No other method here writes
        // priority, so it stays 3 from then on.
        priority = 3;
        this.operationTimeout = operationTimeout;
        return this;
    }

    public long getScanTimeout() {
        return scanTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getPriority() {
        return priority;
    }

    public long getOperationTimeout() {
        return operationTimeout;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization ensures it is created only once, even across threads.
     */
    static final class InstanceHolder {
        private static final BleManager2 INSTANCE = new BleManager2();
    }

    public static BleManager2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final void init(Context context) {
        // A second call, or a call with a null context, is ignored, so the first non-null context
        // is kept for the life of the process.
        if (this.context != null || context == null) {
            return;
        }

        this.context = context;
        // Only bluetoothManager depends on the BLE feature. The adapter, controller and pool are
        // created either way, and getDefaultAdapter can return null where the device has no
        // Bluetooth.
        if (context.getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        adapter = BluetoothAdapter.getDefaultAdapter();
        connectionManager = new ConnectionController();
        connectionPool = new ConnectionPool();
    }

    /**
     * 连接
     *
     * @param device   设备
     * @param callback BleGattCallback
     * @return BluetoothGatt
     */
    public final BluetoothGatt connect(CommandSendListener device, BleGattCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleGattCallback can not be Null!");
        }

        // Covers both a missing adapter, which includes init never having run, and Bluetooth being
        // switched off; the caller gets null plus onConnectFail.
        if (adapter == null || !adapter.isEnabled()) {

            BleLog.error("Bluetooth not enable!");
            callback.onConnectFail(new OtherException("Bluetooth not enable!"));
            return null;
        }

        // Off the main thread the call still goes ahead; the case is only logged.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            BleLog.warn("Be careful: currentThread is not MainThread!");
        }

        if (device == null || device.getDevice() == null) {
            callback.onConnectFail(new OtherException("Not Found Device Exception Occurred!"));
            return null;
        }

        // The pool's current value is passed to the new connection along with the device and
        // callback, and the returned BluetoothGatt comes from that connect call.
        return this.connectionManager.buildConnection(device).connect(device, connectionPool.current(), callback);
    }

    /**
     * 监听
     *
     * @param device           设备
     * @param serviceUuid      serviceUuid
     * @param characteristicId 标记
     * @param callback         BleNotifyCallback
     * @param listener         BleIndicateCallback
     */
    public final void notifyCharacteristic(CommandSendListener device, String serviceUuid,
                                           String characteristicId, BleNotifyCallback callback,
                                           BleIndicateCallback listener) {
        // Like readCharacteristic, readRssi, requestMtu and write, this uses connectionManager
        // without a null check, so init must have run first.
        BleConnection connection = connectionManager.getConnection(device);
        if (connection == null) {
            callback.onNotifyFailure(new OtherException("This device not connect!"));
            return;
        }

        BleConnector bleConnector;
        bleConnector = connection.newConnector().withUuid(serviceUuid, characteristicId);

        // A negative value is treated as an unresolved characteristic. Notify wins when both bits
        // are set: properties 0x30 (NOTIFY 0x10 plus INDICATE 0x20) enable notify with callback,
        // while 0x20 alone enables indicate with listener.
        int property = bleConnector.getProperties();
        if (property < 0) {
            callback.onNotifyFailure(new OtherException("The bleConnector is null or property is invalid！！！！！"));
        } else if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            bleConnector.enableNotify(callback, characteristicId);
        } else if ((property & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
            bleConnector.enableIndicate(listener, characteristicId);
        } else {
            callback.onNotifyFailure(new OtherException("The Characteristic Properties is invalid！！！！！"));
        }
    }

    /**
     * 取消监听
     *
     * @param device           设备
     * @param serviceUuid      serviceUuid
     * @param characteristicId 标记
     * @return boolean
     */
    public final boolean disableNotification(CommandSendListener device, String serviceUuid,
                                             String characteristicId) {
        // Returns false rather than failing when init has not run, the device has no connection,
        // the characteristic is unresolved, or the characteristic supports neither notify nor
        // indicate.
        if (connectionManager == null) {
            return false;
        }
        BleConnection connection = connectionManager
                .getConnection(device);
        if (connection == null) {
            return false;
        }
        BleConnector bleConnector;

        bleConnector = connection.newConnector().withUuid(serviceUuid, characteristicId);

        int property = bleConnector.getProperties();
        if (property < 0) {
            return false;
        }

        // Same precedence as notifyCharacteristic. The stored callback for this characteristic id
        // is dropped only after the disable call succeeds, so a failed attempt leaves it
        // registered.
        if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            boolean success = bleConnector.disableNotify();
            if (success) {
                connection.removeNotifyCallback(characteristicId);
            }
            return success;
        } else if ((property & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
            boolean success = bleConnector.disableIndicate();
            if (success) {
                connection.removeIndicateCallback(characteristicId);
            }
            return success;
        }
        return false;
    }

    /**
     * read
     *
     * @param device         设备
     * @param serviceUUID    serviceUUID
     * @param characterUUID characterUUID
     * @param callback       BleReadCallback
     */
    public final void readCharacteristic(CommandSendListener device, String serviceUUID,
                                         String characterUUID, BleReadCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("BleReadCallback can not be Null!");
        }

        BleConnection connection = connectionManager.getConnection(device);
        if (connection == null) {
            callback.onReadFailure(new OtherException("This device is not connected!"));
            return;
        }
        connection.newConnector().withUuid(serviceUUID, characterUUID).read(callback, characterUUID);
    }

    /**
     * readRssi
     *
     * @param device       设备
     * @param bleRssiCallback BleRssiCallback
     */
    public final void readRssi(CommandSendListener device, BleRssiCallback bleRssiCallback) {

        if (bleRssiCallback == null) {
            throw new IllegalArgumentException("BleRssiCallback can not be Null!");
        }

        BleConnection connection = connectionManager.getConnection(device);

        if (connection == null) {
            bleRssiCallback.onRssiFailure(new OtherException("This device is not connected!"));
            return;
        }

        // RSSI is read for the connection as a whole, so the connector is not bound to any UUID.
        connection.newConnector().readRssi(bleRssiCallback);
    }

    /**
     * requestMtu
     *
     * @param device        设备
     * @param requiredMtu   requiredMtu
     * @param bleMtuCallback BleMtuChangedCallback
     */
    public final void requestMtu(CommandSendListener device, int requiredMtu,
                                 BleMtuChangedCallback bleMtuCallback) {
        // Accepts 23 through 512 inclusive: 512 and 23 pass, while 513 and 22 are reported through
        // onSetMtuFailure before any connection lookup.
        if (requiredMtu > 512) {
            BleLog.error("requiredMtu should lower than 512 !");
            bleMtuCallback.onSetMtuFailure(new OtherException("requiredMtu should lower than 512 !"));
            return;
        }

        if (requiredMtu < 23) {
            BleLog.error("requiredMtu should higher than 23 !");
            bleMtuCallback.onSetMtuFailure(new OtherException("requiredMtu should higher than 23 !"));
            return;
        }

        BleConnection connection = connectionManager.getConnection(device);
        if (connection == null) {
            bleMtuCallback.onSetMtuFailure(new OtherException("This device is not connected!"));
            return;
        }
        connection.newConnector().setMtu(requiredMtu, bleMtuCallback);
    }

    /**
     * 获取Connection
     *
     * @param device 设备
     * @return Connection
     */
    public final BleConnection getConnection(CommandSendListener device) {
        // Null before init as well as for an unknown device.
        return connectionManager == null ? null : connectionManager.getConnection(device);
    }

    /**
     * 断开连接
     *
     * @param device 设备
     */
    public final void disconnect(CommandSendListener device) {
        // Before init there is nothing to disconnect, so this method and closeAll do nothing.
        if (connectionManager == null) {
            return;
        }
        connectionManager.disconnect(device);
    }

    /**
     * 取消全部连接
     */
    public final void closeAll() {
        if (connectionManager == null) {
            return;
        }
        connectionManager.disconnectAll();

    }

    /**
     * 发送数据
     *
     * @param devices          设备
     * @param serviceUuid      serviceUuid
     * @param CharacteristicId id
     * @param data             数据
     * @param callback         BleWriteCallback
     */
    public final void write(CommandSendListener devices, String serviceUuid, String CharacteristicId, byte[] data,
                            WriteCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException("BleWriteCallback can not be Null!");
        }

        // Only a null array is rejected; an empty one is passed on to the connector.
        if (data == null) {
            BleLog.error("data is Null!");
            callback.onWriteFailure(new OtherException("data is Null!"));
            return;
        }

        int length = data.length;

        BleConnection connection = connectionManager.getConnection(devices);
        if (connection == null) {
            // A missing connection is reported through onWriteFailure rather than thrown.
            callback.onWriteFailure(new OtherException("This device not connect!"));
        } else {
            connection.newConnector().withUuid(serviceUuid, CharacteristicId)
                    .write(data, callback, CharacteristicId);
        }
    }

    public final boolean isConnected(CommandSendListener device) {
        if (device == null) {
            return false;
        }
        // Asks the system BluetoothManager for the GATT link state instead of the controller's
        // records, so the result reflects the OS view. bluetoothManager is set only by init on a
        // device with the BLE feature, so this needs both.
        int BtConnectionState = bluetoothManager.getConnectionState(device.getDevice(), BluetoothGatt.GATT);

        return BtConnectionState == BluetoothProfile.STATE_CONNECTED;
    }
}
