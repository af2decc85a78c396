/*
 * Singleton that runs Android BLE scans and turns each result into a BleDevice for both a native
 * listener and a Flutter callback. initFlutter must run first, because shared is lateinit and
 * startScan needs BleManager.shared for its Bluetooth check. Every result passes through the
 * single scanCallback, which also derives a pair code from manufacturer data and caches it by MAC
 * for getPairCode. stopScan must hand Android that same callback object to end the scan.
 */
package com.belnoria.dk.mobile.ble_plugin

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid
import android.util.Log
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import io.flutter.embedding.engine.plugins.FlutterPlugin
import java.nio.ByteBuffer
import java.nio.ByteOrder

@SuppressLint("MissingPermission")
internal class BleScanner private constructor(
    private val context: Context
) {
    companion object {
        private const val TAG = "BleScanner"

        /**
         * Reading this before initFlutter has run throws UninitializedPropertyAccessException.
         */
        lateinit var shared: BleScanner
            private set

        internal fun initFlutter(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
            // Only the first binding creates the instance; every binding points results at its
            // own messenger.
            if (!::shared.isInitialized) {
                shared = BleScanner(flutterPluginBinding.applicationContext)
                Log.i(TAG, "initFlutter()")
            }
            // The field holds one callback, so a later binding replaces the messenger an earlier
            // one set.
            shared.flutterBleScanCallback =
                FlutterBleScanCallback(flutterPluginBinding.binaryMessenger)
        }
    }

    private val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    private val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter

    // Mac -> PairCode
    private val pairCodeMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * Null until a result with at least six bytes of manufacturer data arrives for that MAC; later
     * results overwrite the entry and nothing removes it.
     */
    fun getPairCode(mac: String): Int? = pairCodeMap.get(mac)

    private var scanListener: IBleScanListener? = null
    private var flutterBleScanCallback: FlutterBleScanCallback? = null

    /**
     * Kept as one field because stopScan must pass this exact instance to stop the scan started
     * with it.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val manufacturerData =
                extractAdvertisData(result.scanRecord?.manufacturerSpecificData)
            val serviceUuids = result.scanRecord?.getServiceUuids()?.map { uuid -> uuid.toString() }
            val serviceData = extractServiceData(result.scanRecord?.serviceData)
            // getInt(2) reads indexes 2 to 5, so fewer than six bytes would throw. Example: id
            // 0x1234 with payload AA BB CC DD is stored as 34 12 AA BB CC DD, giving ext
            // 0xAABBCCDD.
            if (manufacturerData != null && manufacturerData.size >= 6) {
                // 4 bytes following the 2-byte manufacturer id
                val ext =
                    ByteBuffer.wrap(manufacturerData).order(ByteOrder.BIG_ENDIAN).getInt(2)
                val pairCode = calculatePairCode(ext)
                pairCodeMap[result.device.address] = pairCode
            }

            // Nulls are kept, so each value holds a fixed position in the list that
            // BleDevice.fromList receives.
            val deviceFields = mutableListOf<Any?>()
            deviceFields.add(result.device.name)
            deviceFields.add(result.scanRecord?.deviceName)
            deviceFields.add(result.device.address)
            deviceFields.add(result.rssi)
            deviceFields.add(manufacturerData)
            deviceFields.add(serviceUuids)
            deviceFields.add(serviceData)
            val device = BleDevice.fromList(deviceFields)
            scanListener?.onScanResult(device)
            // The trailing lambda does nothing, so the outcome of the Flutter call is ignored.
            flutterBleScanCallback?.onScanResult(device) {}
        }

        // Failures are only logged; neither listener hears of them.
        override fun onScanFailed(errorCode: Int) {
            Log.e(TAG, "onScanFailed() - errorCode: $errorCode")
        }
    }

    /**
     * Concatenates every manufacturer entry as a two-byte id followed by its payload; returns null
     * when the array is null or empty.
     */
    private fun extractAdvertisData(mfrData: SparseArray<ByteArray>?): ByteArray? {
        if (mfrData != null && mfrData.size() > 0) {
            var totalSize = 0
            for (i in 0 until mfrData.size()) {
                totalSize += 2 + mfrData.valueAt(i).size
            }
            val result = ByteArray(totalSize)
            var index = 0
            for (i in 0 until mfrData.size()) {
                // byte[0:1] 制造商id
                val mfrId = mfrData.keyAt(i)
                // The id goes low byte first, while the pair-code read treats the payload bytes as
                // big-endian.
                result[index++] = (mfrId and 0xFF).toByte()
                result[index++] = ((mfrId shr 8) and 0xFF).toByte()
                // byte[2: n] 厂商数据内容
                val mfrBytes = mfrData.valueAt(i)
                System.arraycopy(mfrBytes, 0, result, index, mfrBytes.size)
                index += mfrBytes.size
            }
            return result.copyOfRange(0, index);
        } else {
            return null;
        }
    }

    /**
     * Re-keys service data by UUID string; the byte arrays are stored as the same references, and
     * null or empty input yields null.
     */
    private fun extractServiceData(serviceData: Map<ParcelUuid, ByteArray>?): Map<String, ByteArray>? {
        if (serviceData != null && serviceData.isNotEmpty()) {
            val result: MutableMap<String, ByteArray> = mutableMapOf()
            for (entry in serviceData.entries) {
                val uuid = entry.key.toString()
                val bytes = entry.value
                result.put(uuid, bytes)
            }
            return result
        } else {
            return null
        }
    }

    /**
     * XOR with a fixed constant, keep the low 24 bits, then reduce modulo 1,000,000, so the result
     * is always six digits (100000 to 999999). Example: a masked value of 1,042,000 becomes
     * 42,000, which is below 100000 and so returns 542,000.
     */
    private fun calculatePairCode(rnd: Int): Int {
        var base: Int = ((rnd xor 0x79fcb46a) and 0xFFFFFF)
        base %= 1000000
        if (base < 100000) {
            return base + 500000
        } else {
            return base
        }
    }

    /**
     * A non-null result from checkBluetoothState is returned as the failure and no scan starts. A
     * malformed UUID string makes ParcelUuid.fromString throw; null services leaves the filter
     * list null.
     */
    fun startScan(
        services: List<String>?,
        allowDuplicatesKey: Boolean
    ): BleOperationResult {
        val result = BleManager.shared.checkBluetoothState()
        if (result != null) {
            return result
        }

        // allowDuplicatesKey true reports every matching advertisement; false asks for first-match
        // reporting only.
        val scanSettings = ScanSettings.Builder()
            .setCallbackType(
                if (allowDuplicatesKey) ScanSettings.CALLBACK_TYPE_ALL_MATCHES
                else ScanSettings.CALLBACK_TYPE_FIRST_MATCH
            )
            .build()
        val scanFilters =
            services?.map { uuid ->
                ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(uuid)).build()
            }

        val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
        bluetoothLeScanner?.startScan(scanFilters, scanSettings, scanCallback)
        return BleManager.shared.getResultSuccess()
    }

    /**
     * A disabled adapter and, on Android 12 and later, a missing BLUETOOTH_SCAN grant both return
     * code 10001 without touching the scanner.
     */
    fun stopScan(): BleOperationResult {
        if (bluetoothAdapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e(TAG, "stopScan() - permission ${Manifest.permission.BLUETOOTH_SCAN} not granted")
                return BleOperationResult(
                    10001L,
                    "bluetooth not available"
                )
            }
            val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
            bluetoothLeScanner?.stopScan(scanCallback)
            return BleManager.shared.getResultSuccess()
        } else {
            Log.e(TAG, "stopScan() - bluetooth disabled")
            return BleOperationResult(
                10001L,
                "bluetooth not available"
            )
        }
    }

    /**
     * Replaces any earlier listener; only one native listener receives results.
     */
    fun setScanListener(listener: IBleScanListener) {
        this.scanListener = listener
    }
}
