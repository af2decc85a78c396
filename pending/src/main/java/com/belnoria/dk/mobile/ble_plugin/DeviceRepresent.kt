/*
 * Tracks the GATT connection of one BLE device for the surrounding service. connect opens a link,
 * sets the state to connecting and starts a one-shot timeout timer. State changes passed to
 * setConnectionState schedule or cancel a delayed service discovery on the main looper. The
 * timeout path closes the link, clears the service's connecting flag, then either asks the service
 * to retry after 100 ms when autoConnect is set or notifies each registered callback. close stops
 * both timers and releases the GATT handle, leaving the state disconnected.
 */
package com.belnoria.dk.mobile.ble_plugin

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import android.util.Log

import java.util.Timer
import java.util.TimerTask

class DeviceRepresent(private val bleService: BleService?, val deviceId: String) {
    /**
     * Holds BluetoothProfile state constants; the initial 0 equals STATE_DISCONNECTED, so a fresh
     * instance can connect at once.
     */
    private var state = 0
    var autoConnect = false
    var bluetoothGatt: BluetoothGatt? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private var connectTimeoutTimer: Timer? = null
    private var rssiReadTimer: Timer? = null
    fun getConnectionState(): Int {
        return state
    }

    fun setConnectionState(value: Int) {
        state = value
        if (value == BluetoothProfile.STATE_CONNECTED) {
            // Discovery runs 600 ms after the link is reported up; reporting disconnected removes
            // a pending run so it cannot fire on a dropped link.
            mHandler.postDelayed(mDiscoverServices, 600)
        }
        if (value == BluetoothProfile.STATE_DISCONNECTED) {
            mHandler.removeCallbacks(mDiscoverServices)
        }
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    fun connect(callback: BluetoothGattCallback?, autoConnect: Boolean, adapter: BluetoothAdapter): Boolean {
        if (!isServiceActive) {
            return false
        }
        this.autoConnect = autoConnect
        if (!adapter.isEnabled) {
            JLog.w(TAG, "connect() - Bluetooth not turn on.")
            return false
        }
        val connectionState = state
        if (connectionState == BluetoothProfile.STATE_CONNECTED) {
            Log.w(TAG, "connect() - $deviceId has connected")
            return false
        }
        if (connectionState == BluetoothProfile.STATE_CONNECTING) {
            JLog.w(TAG, "connect() - $deviceId is connecting")
            return false
        }
        if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
            if (!BluetoothAdapter.checkBluetoothAddress(deviceId)) {
                JLog.w(TAG, "connect() - Invalid device address: $deviceId")
                return false
            }
            val remoteDevice = adapter.getRemoteDevice(deviceId)
            JLog.w(TAG, "connect() - $deviceId")

            // The GATT autoConnect argument is always false; the stored flag only steers the retry
            // in the timeout task. bleService is non-null here because isServiceActive was checked
            // first.
            bluetoothGatt = remoteDevice.connectGatt(bleService!!, false, callback, BluetoothDevice.TRANSPORT_LE)
            if (bluetoothGatt != null) {
                setConnectionState(BluetoothProfile.STATE_CONNECTING)
                startConnectTimeoutTimer()
                return true
            }
        }
        return false
    }

    @SuppressLint("MissingPermission")
    fun disconnect() {
        autoConnect = false
        if (isConnected) {
            if (bluetoothGatt != null) {
                bluetoothGatt!!.disconnect()
            }
        } else {
            close()
        }
    }
    @SuppressLint("MissingPermission")
    private fun closeGatt() {
        if (bluetoothGatt != null) {
            bluetoothGatt!!.close()
            bluetoothGatt = null
        }
        // state is read before setConnectionState below overwrites it, so the service flag is
        // cleared only when an attempt was still in progress.
        if (state == BluetoothProfile.STATE_CONNECTING && isServiceActive) {
            bleService!!.setHasDeviceConnecting(false)
        }
        setConnectionState(BluetoothProfile.STATE_DISCONNECTED)
    }

    /**
     * Only one timeout timer exists at a time; a second call while one is pending keeps the first
     * deadline. The delay is bleService.mConnectTimeout in milliseconds.
     */
    private fun startConnectTimeoutTimer() {
        if (connectTimeoutTimer == null) {
            connectTimeoutTimer = Timer()
            connectTimeoutTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread, not the main looper.
                    if (!this@DeviceRepresent.isConnected) {
                        JLog.w(TAG, "Connect timeout: $deviceId")
                        this@DeviceRepresent.closeGatt()
                        if (this@DeviceRepresent.isServiceActive) {
                            bleService!!.setHasDeviceConnecting(false)
                            if (this@DeviceRepresent.autoConnect) {
                                bleService.startAutoConnectTimer(100)
                            } else {
                                for (callback in bleService.mBleCallBacks) {
                                    callback.onConnectTimeout(deviceId)
                                }
                            }
                        }
                    }
                    // Clears the field whether or not the device connected, so the next connect
                    // can start a fresh timer.
                    this@DeviceRepresent.cancelConnectTimeoutTimer()
                }
            }, bleService!!.mConnectTimeout.toLong())
        }
    }

    /**
     * Shares the instance lock with connect, which is where the timer is started.
     */
    @Synchronized
    fun cancelConnectTimeoutTimer() {
        if (connectTimeoutTimer != null) {
            connectTimeoutTimer!!.cancel()
            connectTimeoutTimer = null
        }
    }

    @SuppressLint("MissingPermission")
    fun startRssiReadTimer(period: Int) {
        // Periods below 1 ms are ignored. Otherwise the first read happens immediately, then every
        // period ms. Results arrive through the GATT callback. A call while the timer runs keeps
        // the old period.
        if (period < 1) {
            return
        }
        if (rssiReadTimer == null) {
            rssiReadTimer = Timer()
            rssiReadTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (bluetoothGatt != null) {
                        bluetoothGatt!!.readRemoteRssi()
                    }
                }
            }, 0, period.toLong())
        }
    }

    fun cancelRssiReadTimer() {
        if (rssiReadTimer != null) {
            rssiReadTimer!!.cancel()
            rssiReadTimer = null
        }
    }

    /**
     * Stops both timers before releasing the handle. closeGatt then sets the state to
     * disconnected, which also removes any pending discovery.
     */
    fun close() {
        cancelConnectTimeoutTimer()
        cancelRssiReadTimer()
        closeGatt()
    }

    override fun equals(other: Any?): Boolean {
        if (other is DeviceRepresent) {
            return other.deviceId == deviceId
        }
        // Any other type falls back to identity comparison.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return deviceId.hashCode()
    }

    private val isServiceActive: Boolean
        private get() = bleService != null
    val isConnected: Boolean
        get() = state == BluetoothProfile.STATE_CONNECTED

    private val mDiscoverServices = Runnable {
        if (isConnected && bluetoothGatt != null) {
            // Discovery runs only for bonded devices. An unbonded device is just logged, and
            // nothing here retries.
            @SuppressLint("MissingPermission") val result = bluetoothGatt!!.device.bondState == BluetoothDevice.BOND_BONDED
            if (result) {
                @SuppressLint("MissingPermission") val succuss = bluetoothGatt!!.discoverServices()
                JLog.d(TAG, "$deviceId discoverServices: $succuss")
            } else {
                JLog.d(TAG, "$deviceId discoverServices: device not bonded")
            }
        }
    }

    companion object {
        private const val TAG = "DeviceRepresent"
    }
}
