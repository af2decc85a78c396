/*
 * Runs as a bound Android service that holds the GATT connections it opens and forwards GATT and
 * system Bluetooth events to registered IBleCallback listeners. Each connection is tracked by
 * address in mDeviceMap. connect() validates a request and creates or reuses a DeviceRepresent
 * entry, and the connection handlers in mGattCallback update that entry's state. Disconnects and
 * errors can restart mAutoConnectTimer, which periodically retries every auto-connect entry that
 * is not connected. mDeviceMap is the lock for all connection bookkeeping, and
 * isHasDeviceConnecting is the shared flag that, in queue mode, allows one connection attempt at a
 * time. onCreate must run before use; onDestroy stops the timers, closes all entries and
 * unregisters the broadcast receiver.
 */
package com.belnoria.dk.mobile.ble_plugin

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import java.util.Arrays
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * Service-lifetime state (device map, listeners, timers) lives here; clients reach the instance
 * through LocalBinder.
 */
class BleService : Service() {
    companion object {
        private const val TAG = "BleService"
    }

    /**
     * The same binder is returned from every onBind, so all bound clients share one service
     * instance.
     */
    private val mBinder = LocalBinder()

    // 连接队列
    private var mConnectInQueue = true

    // 蓝牙管理器
    private var mBluetoothManager: BluetoothManager? = null

    // 蓝牙适配器
    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Filled through addBleCallBack, which keeps it free of duplicates, and emptied in onDestroy;
     * every GATT and broadcast event is fanned out to each entry in insertion order.
     */
    internal val mBleCallBacks: MutableList<IBleCallback> = ArrayList()

    // 是否在工作
    internal var isBusy = false
        /**
         * Only the getter is synchronized; the write, read and descriptor-write completion
         * callbacks reset it to false.
         */
        @Synchronized get
    /**
     * Set at the end of onCreate and cleared first in onDestroy; onConnectionStateChange drops
     * events while it is false.
     */
    internal var isActive: Boolean = false

    // 自动重连定时器
    private var mAutoConnectTimer: Timer? = null

    inner class LocalBinder : Binder() {
        /**
         * Registers the callback before handing out the service, so the client receives events
         * from the moment it obtains the instance; a callback that is already registered is not
         * added twice.
         */
        fun getService(bleCallBack: IBleCallback): BleService {
            addBleCallBack(bleCallBack)
            return this@BleService
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        // If BLE is unsupported or no adapter exists, mBluetoothAdapter stays null, and the later
        // code that dereferences it with !! needs it to be non-null.
        initialize()

        // These three actions are the only ones mBroadcastReceiver handles.
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)       // 蓝牙广播
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)      // 配对广播
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)   // 配对广播
        this.registerReceiver(mBroadcastReceiver, intentFilter)
        // Set only after the receiver is registered, so GATT events are accepted once the service
        // is fully set up.
        isActive = true
    }

    /**
     * Resolves the manager and then the adapter, logging and stopping at the first step that
     * fails.
     */
    private fun initialize() {

        if (!this.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            JLog.e(TAG, "initialize() - BLE is not supported.")
            return
        }
        // Keeps an already obtained manager if this is ever called again.
        if (mBluetoothManager == null) {
            mBluetoothManager = this.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager

            if (mBluetoothManager == null) {
                JLog.e(TAG, "initialize() - Unable to initialize BluetoothManager.")
                return
            }
        }

        mBluetoothAdapter = mBluetoothManager?.adapter
        if (mBluetoothAdapter == null) {
            JLog.e(TAG, "initialize() - Unable to obtain a BluetoothAdapter.")
        }
    }

    // 已连接或连接中的设备
    private val mDeviceMap: MutableMap<String, DeviceRepresent> = HashMap()

    /**
     * Builds a snapshot under the mDeviceMap lock: each key is turned into a BluetoothDevice, and
     * only entries whose isConnected is true are kept. Any exception is logged and whatever was
     * collected so far is returned.
     */
    @get:SuppressLint("MissingPermission")
    val connectedDevices: List<BluetoothDevice>
        get() {
            val devices: MutableList<BluetoothDevice> = ArrayList()
            synchronized(mDeviceMap) {
                try {
                    for ((key, value) in mDeviceMap) {
                        // getRemoteDevice runs for every key, including entries that are then
                        // skipped as not connected.
                        val device = mBluetoothAdapter!!.getRemoteDevice(key)
                        if (value.isConnected) {
                            devices.add(device)
                        }
                    }
                } catch (e: Exception) {
                    JLog.e(TAG, "getConnectedDevices()")
                    e.printStackTrace()
                }
            }
            return devices
        }

    /**
     * Set from the result of device.connect. It is cleared in connectedEvent, in connectionError,
     * in btOffEvent, and in disconnectedEvent when the dropped device was still connecting.
     * connect reads it to refuse parallel attempts in queue mode.
     */
    internal var isHasDeviceConnecting = false

    /**
     * Takes the mDeviceMap lock itself; Kotlin's synchronized is reentrant, so calling it from
     * inside connect's locked block does not deadlock.
     */
    private val connectedNumber: Int
        get() {
            var count = 0
            synchronized(mDeviceMap) {
                for ((_, value) in mDeviceMap) {
                    if (value.isConnected) {
                        count++
                    }
                }
            }
            return count
        }

    /**
     * The same cap limits both connected devices in connect and auto-connect entries in
     * connect(list), setAutoConnect and the timer's stop check.
     */
    private var maxConnectedNumber = 4

    // 连接超时时间
    var mConnectTimeout = 3000
    /**
     * The checks run in this order: address format, adapter on, connection cap, queue busy, get or
     * create the entry, then already connected or connecting. Every rejected check returns false.
     * Once device.connect has been called the result is true, whatever that call returned. For
     * example, with four devices connected, connectedNumber equals maxConnectedNumber, so a fifth
     * call returns false before any entry is created.
     */
    fun connect(deviceId: String, autoConnect: Boolean): Boolean {
        synchronized(mDeviceMap) {
            if (!BluetoothAdapter.checkBluetoothAddress(deviceId)) {
                JLog.w(TAG, "connect() - Invalid deviceId: $deviceId")
                return false
            }

            if (!mBluetoothAdapter!!.isEnabled) {
                JLog.w(TAG, "connect() - Bluetooth not turn on.")
                return false
            }

            if (connectedNumber == maxConnectedNumber) {
                JLog.w(TAG, "connect() - Have $maxConnectedNumber device connected.")
                return false
            }

            // In queue mode (the default), a call made while another device is still connecting is
            // refused; the auto-connect timer retries refused devices on its next tick.
            if (mConnectInQueue && isHasDeviceConnecting) {
                JLog.w(TAG, "connect() - Connect in queue, has device in connecting progress.")
                return false
            }

            val device: DeviceRepresent

            // 添加到连接队列
            if (mDeviceMap.containsKey(deviceId)) {
                device = mDeviceMap[deviceId]!!
            } else {
                // The new entry stays in the map even if the attempt below fails, so later connect
                // calls, getConnectionState and the timer reuse it.
                device = DeviceRepresent(this, deviceId)
                mDeviceMap[deviceId] = device
            }

            if (device.connectionState == BluetoothProfile.STATE_CONNECTED) {
                JLog.w(TAG, "connect() - $deviceId has connected")
                return false
            }

            if (device.connectionState == BluetoothProfile.STATE_CONNECTING) {
                JLog.w(TAG, "connect() - $deviceId is connecting")
                return false
            }

            // Every device gets the shared mGattCallback, which tells connections apart by
            // gatt.device.address.
            isHasDeviceConnecting = device.connect(mGattCallback, autoConnect, mBluetoothAdapter!!)

            if (!isHasDeviceConnecting) {
                JLog.w(TAG, "connect() - connect $deviceId fail")
            }
            return true
        }
    }

    /**
     * Does not connect directly. It flags up to maxConnectedNumber entries as auto-connect,
     * creating entries for unknown addresses, and then starts the auto-connect timer with a 100 ms
     * delay. Example: one entry is already flagged and the list holds five new addresses; the loop
     * adds three entries and stops when the counter reaches four.
     */
    private fun connect(deviceIdList: List<String>?) {
        try {
            if (deviceIdList == null || deviceIdList.isEmpty()) {
                return
            }

            synchronized(mDeviceMap) {
                // 1. 检查已添加的设备，没有的添加 2. 启动定时器
                var autoConnectNumber = 0
                for ((_, value) in mDeviceMap) {
                    if (value.autoConnect) {
                        autoConnectNumber++
                    }
                }

                var i = 0
                while (i < deviceIdList.size && autoConnectNumber < maxConnectedNumber) {
                    val deviceId = deviceIdList[i]
                    val device: DeviceRepresent
                    // Existing entries are only flagged; the counter grows only for newly created
                    // entries.
                    if (mDeviceMap.containsKey(deviceId)) {
                        device = mDeviceMap[deviceId]!!
                        device.autoConnect = true
                    } else {
                        device = DeviceRepresent(this, deviceId)
                        device.autoConnect = true
                        mDeviceMap[deviceId] = device
                        autoConnectNumber++ // 连接设备数增加
                    }
                    i++
                }
                // A no-op when the timer already exists; the running timer picks up the newly
                // flagged entries on its next tick.
                startAutoConnectTimer(100)
            }
        } catch (e: Exception) {
            JLog.e(TAG, "connect(macs)")
            e.printStackTrace()
        }
    }

    /**
     * A single callback object serves every connection; each handler reads the address from
     * gatt.device to find the device or to label the event.
     */
    private val mGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // After onDestroy, connection changes are dropped, so they never reach the emptied
            // device map.
            if (!isActive) {
                return
            }
            val address = gatt.device.address
            // A status of 0 (GATT_SUCCESS) routes only CONNECTED and DISCONNECTED; any other
            // status goes to connectionError whatever newState is.
            if (status == 0) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        connectedEvent(gatt)
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        disconnectedEvent(gatt)
                    }

                    else -> {}
                }
            } else {
                JLog.w(
                    TAG,
                    "onConnectionStateChange() - " + address + ", status=" + status + ", newState=" + newState
                )
                connectionError(gatt, status, newState)
            }
        }

        // Forwarded to listeners regardless of status; the status appears only in the log.
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            val address = gatt.device.address
            JLog.d(TAG, "onMtuChanged() - mtu=$mtu, status=$status, address=$address")
            for (callBack in mBleCallBacks) {
                callBack.onMtuChanged(address, mtu)
            }
        }

        // PHY results are only logged and are not passed to listeners.
        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
            val address = gatt.device.address
            JLog.d(
                TAG,
                "onPhyUpdate() - txPhy=$txPhy, rxPhy=$rxPhy, status=$status, address=$address"
            )
        }

        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) {
            val address = gatt.device.address
            JLog.d(TAG, "onPhyRead() - txPhy=$txPhy, rxPhy=$rxPhy, status=$status, address=$address")
        }

        // New services discovered
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val address = gatt.device.address
            // Listeners hear onConnected only here, after a successful service discovery, not when
            // connectedEvent marks the link as connected; a failed discovery is only logged.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                JLog.i(TAG, "onServicesDiscovered()")

                for (callBack in mBleCallBacks) {
                    callBack.onConnected(address)
                }
            } else {
                JLog.e(TAG, "onServicesDiscovered() - error: $status")
            }
        }

        // Result of a characteristic write operation
        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            // The busy flag is reset even for a failed write; the status reaches listeners
            // unchanged.
            isBusy = false

            val address = gatt.device.address
            val serviceUUID = characteristic.service.uuid.toString()
            val characteristicUUID = characteristic.uuid.toString()
            // Falls back to an empty array when the characteristic holds no value, so listeners
            // never receive null.
            val data: ByteArray = characteristic.value ?: ByteArray(0)
            JLog.i(TAG, "onCharacteristicWrite() - " + data.toHex())

            for (callBack in mBleCallBacks) {
                callBack.onWrite(address, serviceUUID, characteristicUUID, data, status)
            }
        }

        // Android 13以上废弃此方法
        @Deprecated("Deprecated on Android 13")
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            // Path for older platforms: the value is taken from the characteristic object. The
            // Android 13 overload below receives it as a parameter; both end in onValueChange.
            JLog.i(TAG, "onCharacteristicChanged() - " + characteristic.value.toHex())
            val address = gatt.device.address
            val serviceUUID = characteristic.service.uuid.toString()
            val characteristicUUID = characteristic.uuid.toString()
            val data: ByteArray = characteristic.value
            for (callBack in mBleCallBacks) {
                callBack.onValueChange(address, serviceUUID, characteristicUUID, data)
            }
        }

        // Android 13
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray
        ) {
            JLog.i(TAG, "Android 13 onCharacteristicChanged() - " + value.toHex())
            val address = gatt.device.address
            val serviceUUID = characteristic.service.uuid.toString()
            val characteristicUUID = characteristic.uuid.toString()
            for (callBack in mBleCallBacks) {
                callBack.onValueChange(address, serviceUUID, characteristicUUID, value)
            }
        }

        // Android 13以上废弃此方法
        @Deprecated("Deprecated on Android 13")
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            // Only successful reads are forwarded, and as onValueChange, so listeners receive read
            // results and notifications through the same method.
            isBusy = false

            if (status == BluetoothGatt.GATT_SUCCESS) {
                JLog.i(TAG, "onCharacteristicRead() - " + characteristic.value.toHex())
                val address = gatt.device.address
                val serviceUUID = characteristic.service.uuid.toString()
                val characteristicUUID = characteristic.uuid.toString()
                val data: ByteArray = characteristic.value
                for (callBack in mBleCallBacks) {
                    callBack.onValueChange(address, serviceUUID, characteristicUUID, data)
                }
            } else {
                JLog.e(TAG, "onCharacteristicRead() - error: $status")
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            value: ByteArray,
            status: Int
        ) {
            // Android 13 read path; the value comes from the parameter, not from the
            // characteristic.
            isBusy = false

            if (status == BluetoothGatt.GATT_SUCCESS) {
                JLog.i(TAG, "Android 13 onCharacteristicRead() - " + value.toHex())
                val address = gatt.device.address
                val serviceUUID = characteristic.service.uuid.toString()
                val characteristicUUID = characteristic.uuid.toString()
                for (callBack in mBleCallBacks) {
                    callBack.onValueChange(
                        address,
                        serviceUUID,
                        characteristicUUID,
                        value
                    )
                }
            } else {
                JLog.e(TAG, "Android 13 onCharacteristicRead() - error: $status")
            }
        }

        // Result of a descriptor write operation
        override fun onDescriptorWrite(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            isBusy = false

            if (status == BluetoothGatt.GATT_SUCCESS) {
                val address = gatt.device.address
                val serviceUUID = descriptor.characteristic.service.uuid.toString()
                val characteristicUUID = descriptor.characteristic.uuid.toString()
                // Any descriptor value other than the disable constant counts as enabled. This
                // works on every platform version because setCharacteristicNotification stores the
                // written value in descriptor.value before writing.
                val enabled = !Arrays.equals(
                    descriptor.value,
                    BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                )
                for (callBack in mBleCallBacks) {
                    callBack.onNotificationStateChanged(
                        address,
                        serviceUUID,
                        characteristicUUID,
                        enabled
                    )
                }
            } else {
                JLog.e(TAG, "onDescriptorWrite() - error: $status")
            }
        }

        // 与系统隐藏的 BluetoothGattCallback.onConnectionUpdated 回调签名一致
        fun onConnectionUpdated(
            gatt: BluetoothGatt,
            interval: Int,
            latency: Int,
            timeout: Int,
            status: Int
        ) {
            // Passes interval, latency, timeout and status to listeners unchanged, then logs them.
            val address = gatt.device.address
            for (callBack in mBleCallBacks) {
                callBack.onConnectionUpdated(address, interval, latency, timeout, status)
            }
            JLog.i(
                TAG,
                "onConnectionUpdated: interval=$interval, latency=$latency, timeout=$timeout, status=$status"
            )
        }
    }

    /**
     * Called for a successful STATE_CONNECTED. Clearing the connecting flag reopens the queue for
     * the next connect. The !! lookup requires the address to be in the map, which holds for
     * devices started through connect.
     */
    private fun connectedEvent(gatt: BluetoothGatt) {
        // 1.标记已连接 2.停止连接超时定时器
        synchronized(mDeviceMap) {
            isHasDeviceConnecting = false
            val address = gatt.device.address
            val device = mDeviceMap[address]
            device!!.cancelConnectTimeoutTimer()
            device.connectionState = BluetoothProfile.STATE_CONNECTED
            JLog.d(TAG, "Connected: $address")
        }
    }

    /**
     * The order is: mark the entry disconnected, notify listeners, close the entry, then restart
     * the auto-connect timer if the adapter is on and the entry is flagged. Listeners are not
     * notified while the adapter is off; btOffEvent has already reported every device then.
     */
    private fun disconnectedEvent(gatt: BluetoothGatt) {
        synchronized(mDeviceMap) {
            // 1.标记未连接 2.通知断开并关闭连接 3.需要时自动重连
            val address = gatt.device.address
            val device = mDeviceMap[address]

            // 可能有异常情况，此处需要判断
            if (device!!.connectionState == BluetoothProfile.STATE_CONNECTING) {
                // Clears the queue flag only when this device was the one still connecting, for
                // example one that dropped before its connection completed.
                isHasDeviceConnecting = false
            }
            device.connectionState = BluetoothProfile.STATE_DISCONNECTED

            if (mBluetoothAdapter!!.isEnabled) {
                for (callback in mBleCallBacks) {
                    callback.onDisconnected(address)
                }
            }
            device.close()

            //  自动重连
            if (mBluetoothAdapter!!.isEnabled && device.autoConnect) {
                startAutoConnectTimer(100)
            }
        }
    }

    /**
     * Closes the entry and clears the queue flag first. For DISCONNECTED with status 133, it
     * reconnects at once and skips both the disconnect and the error reports. For other statuses
     * with DISCONNECTED, it restarts the timer for flagged entries and reports onDisconnected
     * while the adapter is on. onConnectionError is sent for every status except 133. Example:
     * status 8 with DISCONNECTED gives the timer, onDisconnected and onConnectionError; status 133
     * with CONNECTED gives no callbacks at all.
     */
    @SuppressLint("MissingPermission")
    private fun connectionError(gatt: BluetoothGatt, status: Int, newState: Int) {
        synchronized(mDeviceMap) {
            val address = gatt.device.address
            val device = mDeviceMap[address]
            device!!.close()

            // Clearing the flag before the immediate reconnect lets that connect call pass the
            // queue check.
            isHasDeviceConnecting = false
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (status == 133) {// 状态133时直接重连
                    // Re-enters the mDeviceMap lock, which is reentrant; the Boolean result of
                    // connect is ignored here.
                    connect(address, device.autoConnect)
                } else {
                    // 自动重连
                    if (mBluetoothAdapter!!.isEnabled && device.autoConnect) {
                        startAutoConnectTimer(100)
                    }

                    if (mBluetoothAdapter!!.isEnabled) {
                        for (callBack in mBleCallBacks) {
                            callBack.onDisconnected(address)
                        }
                    }
                }
            }

            if (status != 133) {
                for (callBack in mBleCallBacks) {
                    callBack.onConnectionError(address, status)
                }
            }
        }
    }

    /**
     * Does nothing for unknown addresses or entries without a GATT; the result arrives in
     * onPhyRead, which only logs.
     */
    private fun readPhy(deviceId: String) {
        val gatt = getBluetoothGatt(deviceId)
        if (gatt != null) {
            gatt.readPhy()
        }
    }

    /**
     * Same lookup as readPhy; the outcome arrives in onPhyUpdate, which only logs.
     */
    private fun setPreferredPhy(deviceId: String, txPhy: Int, rxPhy: Int, phyOptions: Int) {
        val gatt = getBluetoothGatt(deviceId)
        if (gatt != null) {
            gatt.setPreferredPhy(txPhy, rxPhy, phyOptions)
        }
    }

    /**
     * Returns false when no GATT is held for the address; otherwise it returns whether the request
     * was issued. The negotiated MTU arrives later through onMtuChanged.
     */
    fun requestMtu(deviceId: String, mtu: Int): Boolean {
        val gatt = getBluetoothGatt(deviceId)
        return if (gatt != null) {
            gatt.requestMtu(mtu)
        } else {
            false
        }
    }

    /**
     * Same contract as requestMtu: false without a GATT, otherwise the platform's answer to the
     * request.
     */
    internal fun requestConnectionPriority(deviceId: String, connectionPriority: Int): Boolean {
        val gatt = getBluetoothGatt(deviceId)
        return if (gatt != null) {
            gatt.requestConnectionPriority(connectionPriority)
        } else {
            false
        }
    }

    /**
     * Two steps: write the configuration descriptor to the remote device, then set the local
     * notification flag. Only the local step's result is returned; the descriptor write result
     * arrives in onDescriptorWrite. Returns false if either argument is null.
     */
    internal fun setCharacteristicNotification(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        enable: Boolean
    ): Boolean {
        if (gatt != null && characteristic != null) {
            val descriptor = characteristic.getDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
            )
            // Without this descriptor, nothing is written remotely and only the local flag at the
            // end is set.
            if (descriptor != null) {
                val props = characteristic.properties
                // 步骤 1：配置描述符
                val descriptorValue: ByteArray
                // Indication wins when both properties are set. Example: a characteristic with
                // both INDICATE and NOTIFY gets ENABLE_INDICATION_VALUE.
                if (enable) {
                    // 根据特征属性判断是 Indication 还是 Notification
                    if ((props and BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
                        // Indication
                        descriptorValue = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    } else {
                        // Notification
                        descriptorValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    }
                } else {
                    descriptorValue = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                }
                // Set on both paths so onDescriptorWrite can compare descriptor.value with the
                // disable constant.
                descriptor.value = descriptorValue
                // 写入描述符以启用特征通知或指示
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // The older call writes descriptor.value; the Android 13 call takes the bytes
                    // explicitly. Neither return value is checked.
                    gatt.writeDescriptor(descriptor)
                } else {
                    gatt.writeDescriptor(descriptor, descriptorValue)
                }
            }
            // 步骤 2：设置本地通知
            return gatt.setCharacteristicNotification(characteristic, enable)
        }
        return false
    }

     /**
      * Creates a timer only if none exists; delay is the first run, and the period is
      * mConnectTimeout + 100 ms (3100 ms by default). Each tick stops the timer when the adapter
      * is off or nothing is left to do. Otherwise it calls connect for every flagged, unconnected
      * entry; in queue mode only the first call can start an attempt. A later change to
      * mConnectTimeout affects only timers created afterwards.
      */
     fun startAutoConnectTimer(delay: Int) {
        if (mAutoConnectTimer == null) {
            mAutoConnectTimer = Timer()
            mAutoConnectTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    JLog.d(TAG, "AutoConnectTimer running...")
                    // Cancelling the Timer from inside its own task is allowed by java.util.Timer;
                    // this run then returns without connecting.
                    if (!mBluetoothAdapter!!.isEnabled || isStopAutoConnectTimer) {
                        stopAutoConnectTimer()
                        return
                    }
                    synchronized(mDeviceMap) {
                        for ((_, value) in mDeviceMap) {
                            if (value.autoConnect && !value.isConnected) {
                                // Runs on the Timer's thread and re-enters the reentrant
                                // mDeviceMap lock through connect.
                                connect(value.deviceId, true)
                            }
                        }
                    }
                }
            }, delay.toLong(), (mConnectTimeout + 100).toLong())
        }
    }

    /**
     * Nulling the field lets the next startAutoConnectTimer build a fresh Timer, since a cancelled
     * Timer cannot be rescheduled.
     */
    private fun stopAutoConnectTimer() {
        if (mAutoConnectTimer != null) {
            mAutoConnectTimer!!.cancel()
            mAutoConnectTimer = null
            JLog.d(TAG, "stopAutoConnectTimer()")
        }
    }

    /**
     * True when no entry is flagged, when the connection cap is reached, or when every flagged
     * entry is connected. Example: two flagged entries, one connected, cap four: the loop finds
     * the unconnected one and returns false, so the timer keeps running.
     */
    private val isStopAutoConnectTimer: Boolean
        get() {
            if (autoConnectCount == 0 || connectedNumber == maxConnectedNumber) {
                return true
            }
            synchronized(mDeviceMap) {
                for ((_, value) in mDeviceMap) {
                    if (value.autoConnect) {
                        if (!value.isConnected) {
                            return false
                        }
                    }
                }
            }
            return true
        }

    private val autoConnectCount: Int
        get() {
            var autoConnectNumber = 0
            synchronized(mDeviceMap) {
                for ((_, value) in mDeviceMap) {
                    if (value.autoConnect) {
                        autoConnectNumber++
                    }
                }
            }
            return autoConnectNumber
        }

    /**
     * Unknown addresses report STATE_DISCONNECTED instead of failing.
     */
    fun getConnectionState(deviceId: String): Int {
        synchronized(mDeviceMap) {
            if (!mDeviceMap.containsKey(deviceId)) {
                return BluetoothProfile.STATE_DISCONNECTED
            }
            return mDeviceMap[deviceId]!!.connectionState
        }
    }

    /**
     * Enabling takes effect only while fewer than maxConnectedNumber entries are flagged.
     * Disabling clears the flag and closes an unconnected entry but keeps it in the map. Unknown
     * ids change nothing, but the timer is still stopped when no flagged entries remain.
     */
    private fun setAutoConnect(deviceId: String?, autoConnect: Boolean) {
        if (deviceId == null) return

        if (mDeviceMap.containsKey(deviceId)) {
            val device = mDeviceMap[deviceId]!!
            if (autoConnect && autoConnectCount < maxConnectedNumber) {
                device.autoConnect = true
            }

            if (!autoConnect) {
                device.autoConnect = false
                if (!device.isConnected) {
                    device.close()
                }
            }

        }
        if (autoConnectCount == 0) {
            stopAutoConnectTimer()
        }
    }

    /**
     * Null for unknown addresses; otherwise whatever GATT the entry holds, which may itself be
     * null.
     */
    internal fun getBluetoothGatt(deviceId: String): BluetoothGatt? {
        synchronized(mDeviceMap) {
            val gatt: BluetoothGatt?
            if (!mDeviceMap.containsKey(deviceId)) {
                return null
            }
            gatt = mDeviceMap[deviceId]!!.bluetoothGatt
            return gatt
        }
    }

    /**
     * Leaves autoConnect unchanged, so for a flagged device disconnectedEvent restarts the
     * auto-connect timer and the device may be reconnected.
     */
    fun disconnect(deviceId: String) {
        synchronized(mDeviceMap) {
            if (mDeviceMap.containsKey(deviceId)) {
                val device = mDeviceMap[deviceId]!!
                device.disconnect()
            }
        }
    }

    fun disconnectAll() {
        synchronized(mDeviceMap) {
            for ((_, device) in mDeviceMap) {
                // Clearing the flag first stops disconnectedEvent from restarting the timer.
                // Connected entries are disconnected and closed later by that event; the rest are
                // closed now. All entries stay in the map.
                device.autoConnect = false
                if (device.isConnected) {
                    device.disconnect()
                } else {
                    device.close()
                }
            }
        }
        stopAutoConnectTimer()
    }

    /**
     * Closes every entry and empties the map; onDestroy calls it after the listeners are cleared.
     */
    private fun close() {
        synchronized(mDeviceMap) {
            for ((_, device) in mDeviceMap) {
                device.close()
            }
            mDeviceMap.clear()
        }
    }

    /**
     * Periods below 1 are ignored, and only a connected entry starts its RSSI timer.
     */
    private fun startReadRssi(deviceId: String, period: Int) {
        if (period < 1) {
            return
        }

        synchronized(mDeviceMap) {
            if (mDeviceMap.containsKey(deviceId)) {
                if (mDeviceMap[deviceId]!!.isConnected) {
                    mDeviceMap[deviceId]!!.startRssiReadTimer(period)
                }
            }
        }
    }

    /**
     * Starts the RSSI timer on every connected entry; non-positive delays are ignored.
     */
    private fun startReadRssi(delay: Int) {
        if (delay <= 0) {
            return
        }

        synchronized(mDeviceMap) {
            for ((_, value) in mDeviceMap) {
                if (value.isConnected) {
                    value.startRssiReadTimer(delay)
                }
            }
        }
    }

    /**
     * Cancels the RSSI timer of one known entry; unknown addresses are ignored.
     */
    private fun stopReadRssi(address: String) {
        synchronized(mDeviceMap) {
            if (mDeviceMap.containsKey(address)) {
                val device = mDeviceMap[address]!!
                device.cancelRssiReadTimer()
            }
        }
    }

    /**
     * Cancels the RSSI timers of all entries; onDestroy calls it before close.
     */
    private fun stopReadRssi() {
        synchronized(mDeviceMap) {
            for ((_, value) in mDeviceMap) {
                value.cancelRssiReadTimer()
            }
        }
    }

    /**
     * TURNING_OFF runs btOffEvent while the adapter is still going down. ON restarts auto-connect
     * after a 4000 ms delay when any entry is flagged. A missing state extra defaults to
     * STATE_OFF, which matches neither case.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                val state =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                when (state) {
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        btOffEvent()
                        JLog.w(TAG, "Bluetooth turning off.")
                    }

                    BluetoothAdapter.STATE_ON -> {
                        // 开启自动重连
                        if (autoConnectCount > 0) {
                            startAutoConnectTimer(4000)
                        }
                    }

                    else -> {}
                }
            } else if (BluetoothDevice.ACTION_PAIRING_REQUEST == intent.action) {
                // 配对请求：查询是否有配对码
                val device = this@BleService.getBluetoothDevice(intent) ?: return
                val pairType = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, Int.MIN_VALUE)
                // For pairing variant 0 it only checks whether BleScanner has a code stored for
                // the address and logs when one exists.
                if (pairType == 0) {
                    if (BleScanner.shared.getPairCode(device.address) != null) {
                        JLog.i(TAG, "填充配对码")
                    }
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == intent.action) {
                // A missing EXTRA_BOND_STATE falls to BOND_NONE. Every state, including NONE, is
                // reported to BleManager.shared.onPairComplete.
                val device = this@BleService.getBluetoothDevice(intent)
                if (device != null) {
                    val bondState = intent.getIntExtra(
                        BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE
                    )

                    val bond: BondState
                    when (bondState) {
                        BluetoothDevice.BOND_BONDING -> {
                            JLog.i(
                                TAG,
                                "" + device.address + " [" + device.name + "] 配对状态 BOND_BONDING"
                            )
                            bond = BondState.BONDING
                        }

                        BluetoothDevice.BOND_BONDED -> {
                            JLog.i(TAG, "配对成功，重新获取服务")
                            // Rediscovering services after bonding makes onServicesDiscovered run
                            // again, which reports onConnected to listeners when it succeeds.
                            val gatt = getBluetoothGatt(device.address)
                            if (gatt != null) {
                                gatt.discoverServices()
                            }
                            bond = BondState.BONDED
                        }

                        else -> {
                            JLog.w(TAG, "" + device.address + " [" + device.name + "] 配对状态 NONE")
                            bond = BondState.NONE
                        }
                    }
                    BleManager.shared.onPairComplete(device, bond)
                }
            }
        }
    }

    /**
     * On Android 13 and later the type-checked getParcelableExtra overload is used; older versions
     * use the deprecated untyped one.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun getBluetoothDevice(intent: Intent): BluetoothDevice? {
        val device: BluetoothDevice?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        } else {
            device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
        }

        return device
    }

    /**
     * Marks every entry disconnected, reports each to listeners and closes it. Entries and their
     * autoConnect flags are kept, so the STATE_ON branch can restart the auto-connect timer for
     * them.
     */
    private fun btOffEvent() {
        synchronized(mDeviceMap) {
            // Clears the queue flag, since no attempt survives the adapter turning off.
            isHasDeviceConnecting = false
            for ((_, device) in mDeviceMap) {
                device.connectionState = BluetoothProfile.STATE_DISCONNECTED
                for (callback in mBleCallBacks) {
                    callback.onDisconnected(device.deviceId)
                }
                device.close()
            }
        }
    }

    /**
     * 刷新Gatt内容
     * @param deviceId 设备id
     * @return 是否刷新成功
     */
    @SuppressLint("DiscouragedPrivateApi","PrivateApi")
    private fun refresh(deviceId: String): Boolean {
        try {
            val gatt = getBluetoothGatt(deviceId) ?: return false
            // Looks up a public method named refresh on the GATT object by reflection. A missing
            // method, a failed call or a non-Boolean result ends in the catch and returns false.
            val localMethod = gatt.javaClass.getMethod("refresh")
            val bool = localMethod.invoke(gatt) as Boolean
            if (bool) {
                JLog.i(TAG, "refresh() - success!")
            } else {
                JLog.e(TAG, "refresh() - failed!")
            }
            return bool
        } catch (localException: Exception) {
            JLog.e(TAG, "refresh() - $deviceId")
            localException.printStackTrace()
        }
        return false
    }

    /**
     * Returns true only when the callback was newly added; a duplicate returns false and leaves
     * the list unchanged.
     */
    fun addBleCallBack(callBack: IBleCallback): Boolean {
        return if (!mBleCallBacks.contains(callBack)) {
            mBleCallBacks.add(callBack)
        } else {
            false
        }
    }

    /**
     * Removing a callback that is not registered does nothing.
     */
    fun removeBleCallBack(callBack: IBleCallback) {
        mBleCallBacks.remove(callBack)
    }

    /**
     * The order matters: isActive is cleared first so late connection events are dropped, and
     * listeners are cleared so closing the devices reports nothing. Then the timers stop, the
     * entries close and the receiver is unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        isActive = false
        mBleCallBacks.clear()
        stopAutoConnectTimer()
        stopReadRssi()
        close()
        this.unregisterReceiver(mBroadcastReceiver)
    }

    fun getConnectTimeout(): Int {
        return mConnectTimeout
    }

    /**
     * With queue mode off, connect can start several attempts at once, and isHasDeviceConnecting
     * only holds the result of the latest call.
     */
    internal fun setConnectInQueue(inQueue: Boolean) {
        mConnectInQueue = inQueue
    }

    /**
     * Values under 2500 ms are ignored without notice. Example: 2000 keeps the current value; 5000
     * gives a 5100 ms auto-connect period for the next timer that is created.
     */
    fun setConnectTimeout(connectTimeout: Int) {
        if (connectTimeout < 2500) return
        mConnectTimeout = connectTimeout
    }
}
