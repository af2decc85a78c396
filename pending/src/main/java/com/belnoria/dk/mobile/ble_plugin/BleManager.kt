/*
 * Exposes Android Bluetooth LE functions to Flutter and forwards events from a bound BleService
 * back to Flutter. initFlutter builds one instance and registers it as the handler for IBleManager
 * and IGatt calls on the engine's binary messenger. Construction binds BleService and registers a
 * receiver for adapter on/off broadcasts. Incoming calls first run the check helpers, which return
 * a BleOperationResult error or null, and the Bluetooth operation runs only on null. Results of
 * issued operations arrive later through bleCallBack, which re-posts each event to the main looper
 * before handing it to FlutterBleCallback.
 */
package com.belnoria.dk.mobile.ble_plugin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ActivityCompat
import io.flutter.embedding.engine.plugins.FlutterPlugin
import java.util.UUID

/**
 * The private constructor leaves initFlutter as the only way to create an instance, and it always
 * passes the application context.
 */
class BleManager private constructor(private val context: Context) : IBleManager, IGatt {
    /**
     * This is assigned by initFlutter right after construction. If it is still null when a posted
     * event runs, the event is dropped.
     */
    private var flutterBleCallback: FlutterBleCallback? = null
    private val bluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    internal val bluetoothAdapter = bluetoothManager.adapter
    /**
     * This stays null until onServiceConnected runs. Until then, every call written as
     * bleService?.x does nothing.
     */
    private var bleService: BleService? = null
    /**
     * Service events are posted through this handler, so the Flutter-side callbacks always run on
     * the main thread, whatever thread raised the event.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This object is handed to BleService in onServiceConnected. Each method forwards one event
     * unchanged. The trailing empty lambda is the reply handler, so Flutter's acknowledgement is
     * ignored.
     */
    private val bleCallBack: IBleCallback = object : IBleCallback {
        override fun onConnectTimeout(deviceId: String) {
            mainHandler.post {
                flutterBleCallback?.onConnectTimeout(deviceId) {}
            }
        }

        override fun onConnectionError(deviceId: String, error: Long) {
            mainHandler.post {
                flutterBleCallback?.onConnectionError(deviceId, error) {}
            }

        }

        override fun onDisconnected(deviceId: String) {
            mainHandler.post {
                flutterBleCallback?.onDisconnected(deviceId) {}
            }
        }

        override fun onConnected(deviceId: String) {
            mainHandler.post {
                flutterBleCallback?.onConnected(deviceId) {}
            }
        }

        override fun onMtuChanged(deviceId: String, mtu: Long) {
            mainHandler.post {
                flutterBleCallback?.onMtuChanged(deviceId, mtu) {}
            }
        }

        override fun onValueChange(
            deviceId: String,
            serviceUuid: String,
            characteristicUuid: String,
            value: ByteArray
        ) {
            mainHandler.post {
                flutterBleCallback?.onValueChange(deviceId, serviceUuid, characteristicUuid, value) {}
            }
        }

        override fun onConnectionUpdated(
            deviceId: String,
            interval: Long,
            latency: Long,
            timeout: Long,
            status: Long
        ) {
            mainHandler.post {
                flutterBleCallback?.onConnectionUpdated(
                    deviceId, interval, latency, timeout, status
                ) {}
            }
        }

        override fun onWrite(
            deviceId: String,
            serviceUuid: String,
            characteristicUuid: String,
            value: ByteArray,
            status: Long,
        ) {
            mainHandler.post {
                flutterBleCallback?.onWrite(
                    deviceId, serviceUuid, characteristicUuid, value, status,
                ) {}
            }
        }

        override fun onNotificationStateChanged(
            deviceId: String,
            serviceUuid: String,
            characteristicUuid: String,
            enabled: Boolean
        ) {
            mainHandler.post {
                flutterBleCallback?.onNotificationStateChanged(
                    deviceId, serviceUuid, characteristicUuid, enabled
                ) {}
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The safe cast yields null when the binder is not a BleService.LocalBinder, and
            // bleService then stays null.
            bleService = (service as? BleService.LocalBinder)?.getService(bleCallBack)
            // A callback set through setBleCallback before the service was bound could not reach
            // the service then, so it is attached here.
            if (iBleCallback != null) bleService?.addBleCallBack(iBleCallback!!)
        }

        // Nothing is cleared here, so bleService keeps its old reference after the service
        // disconnects.
        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    companion object {
        private const val TAG = "BleManager"

        // 单例实现
        lateinit var shared: BleManager
            private set

        internal fun initFlutter(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
            // The first engine attachment builds the singleton and wires the channels. Later
            // calls reuse it until release(). Reading shared before this throws, because it is
            // lateinit.
            if (!this::shared.isInitialized || shared.released) {
                val binaryMessenger = flutterPluginBinding.binaryMessenger
                shared = BleManager(flutterPluginBinding.applicationContext)
                shared.flutterBleCallback = FlutterBleCallback(binaryMessenger)
                shared.bondStateListener = IBondStateListener(binaryMessenger)
                shared.flutterBluetoothStateChangeListener =
                    FlutterBluetoothStateChangeListener(binaryMessenger)
                // The listener fields are filled in before the handlers are registered, so
                // incoming calls and their events find the Flutter callbacks already in place.
                IBleManager.setUp(binaryMessenger, shared)
                IGatt.setUp(binaryMessenger, shared)
            }
        }
    }

    /**
     * This forwards a bond-state change to Flutter with the device's address and name. The empty
     * lambda ignores the reply.
     */
    internal fun onPairComplete(bluetoothDevice: BluetoothDevice, bondState: BondState) {
        bondStateListener?.onBondStateChanged(
            bluetoothDevice.address,
            bluetoothDevice.name,
            bondState
        ) {}
    }

    /**
     * This is a second, native listener for service events. It is kept here so onServiceConnected
     * can attach it if it was set before binding.
     */
    private var iBleCallback: IBleCallback? = null

    /**
     * release() sets this flag, and initFlutter then builds a fresh instance instead of reusing
     * this one.
     */
    private var released = false

    /**
     * Passing null detaches the current callback from the service. Passing a non-null callback
     * attaches it but detaches no earlier one. The field always ends up holding the latest
     * argument.
     */
    fun setBleCallback(callBack: IBleCallback?) {
        if (callBack == null && iBleCallback != null) {
            bleService?.removeBleCallBack(iBleCallback!!)
        }
        if (callBack != null) {
            bleService?.addBleCallBack(callBack)
        }
        iBleCallback = callBack
    }

    @SuppressLint("MissingPermission")
    fun isPaired(deviceId: String): Boolean {
        // The result is false both when a check fails (adapter off, missing permission, malformed
        // id) and when the device is simply not bonded.
        if (checkBluetoothStateAndDeviceId(deviceId) != null) return false
        // 获取所有配对过的设备
        val boundedDevices = bluetoothAdapter.bondedDevices
        // any() stops at the first address match, so only devices examined up to that point are
        // logged.
        boundedDevices.any { device: BluetoothDevice ->
            JLog.d(TAG, "已配对的蓝牙设备: ${device.name}")
            device.address == deviceId
        }.let { return it }
    }

    @SuppressLint("MissingPermission")
    fun getBoundedDevices(): List<BoundedDevice> {
        // The result is an empty list when the adapter is off or Bluetooth permissions are
        // missing, the same as when nothing is bonded.
        if (checkBluetoothState() != null) return emptyList()
        val boundedDevices = bluetoothAdapter.bondedDevices
        return boundedDevices.map {
            BoundedDevice(
                it.name,
                it.address
            )
        }
    }

    /**
     * The flag is set first, so the next initFlutter replaces this instance even if the unregister
     * or unbind call throws.
     */
    internal fun release() {
        released = true
        context.unregisterReceiver(broadcastReceiver)
        context.unbindService(serviceConnection)
    }

    fun isBluetoothEnabled(): Boolean {
        return bluetoothAdapter.isEnabled
    }

    fun requestEnableBluetooth(activity: Activity, requestCode: Int) {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // On Android 12 and later, without BLUETOOTH_CONNECT the method returns silently, and no
        // enable prompt is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        // The user's answer comes back to the activity's onActivityResult, tagged with
        // requestCode.
        activity.startActivityForResult(enableBtIntent, requestCode)
    }

    /**
     * A missing EXTRA_STATE defaults to STATE_OFF and is reported as OFF. Intermediate states such
     * as turning on or turning off match no branch and are ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                when (intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF
                )) {
                    BluetoothAdapter.STATE_OFF -> {
                        // The native listener and the Flutter listener are both notified, in that
                        // order.
                        bluetoothStateChangeListener?.onBluetoothStateChange(
                            BluetoothState.OFF
                        )
                        flutterBluetoothStateChangeListener?.onBluetoothStateChange(BluetoothState.OFF) {}
                    }

                    BluetoothAdapter.STATE_ON -> {
                        bluetoothStateChangeListener?.onBluetoothStateChange(
                            BluetoothState.ON
                        )
                        flutterBluetoothStateChangeListener?.onBluetoothStateChange(BluetoothState.ON) {}
                    }
                }
            }
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay below serviceConnection
     * and broadcastReceiver. Moved above them, it would pass still-uninitialised (null) fields to
     * bindService and registerReceiver.
     */
    init {
        context.bindService(
            Intent(context, BleService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        context.registerReceiver(
            broadcastReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /**
     * One shared instance with code 0 is returned by every successful call.
     */
    internal val resultSuccess = BleOperationResult(0, "success")

    /**
     * Adapter off and missing permission both return code 10001, so callers cannot tell the two
     * apart. Null means both checks passed.
     */
    internal fun checkBluetoothState(): BleOperationResult? {
        val code = 10001L
        val message = "bluetooth not available"
        if (!bluetoothAdapter.isEnabled) return BleOperationResult(code, message)
        if (!PermissionUtil.isBluetoothPermissionsGranted(context)) return BleOperationResult(code, message)
        return null
    }

    private fun checkBluetoothStateAndDeviceId(deviceId: String): BleOperationResult? {
        checkBluetoothState()?.let { return it }
        return checkDeviceId(deviceId)
    }

    private fun checkDeviceId(deviceId: String): BleOperationResult? {
        // Only upper-case hex is accepted. For example, "AA:BB:CC:DD:EE:0F" passes, while
        // "aa:bb:cc:dd:ee:0f" returns 10013.
        if (!deviceId.matches(Regex("[0-9A-F]{2}:[0-9A-F]{2}:[0-9A-F]{2}:[0-9A-F]{2}:[0-9A-F]{2}:[0-9A-F]{2}"))) {
            return BleOperationResult(10013, "invalid deviceId: $deviceId")
        }
        return null
    }

    private fun checkConnectionState(deviceId: String): BleOperationResult? {
        checkBluetoothStateAndDeviceId(deviceId)?.let { return it }
        // A null state, because the service is unbound or the device is unknown to it, falls
        // through to 10006, just like any state other than connected.
        if (bleService?.getConnectionState(deviceId)?.let { it == BluetoothGatt.STATE_CONNECTED } == true) return null
        return BleOperationResult(10006, "no connection")
    }

    /**
     * The checks run in a fixed order, each with its own code: Bluetooth state and id, then gatt
     * present (10006), service (10004), characteristic (10005), property bit (10007). The action
     * runs only after all pass, and its own outcome is ignored. UUID.fromString throws
     * IllegalArgumentException on a malformed UUID, and that exception is not caught here.
     */
    private fun checkGatt(
        deviceId: String,
        serviceUuid: String,
        characteristicUuid: String,
        property: Int,
        action: (gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) -> Unit,
    ): BleOperationResult? {
        checkBluetoothStateAndDeviceId(deviceId)?.let { return it }
        val gatt = bleService?.getBluetoothGatt(deviceId)
        if (gatt == null) return BleOperationResult(10006, "no connection")
        val service = gatt.getService(UUID.fromString(serviceUuid))
        if (service == null) return BleOperationResult(10004, "no service")
        val characteristic = service.getCharacteristic(UUID.fromString(characteristicUuid))
        if (characteristic == null) return BleOperationResult(10005, "no characteristic")
        // Example: properties 0x0A (READ 0x02 plus WRITE 0x08) masked with PROPERTY_NOTIFY 0x10
        // gives 0, so the result is 10007.
        if ((characteristic.properties and property) == 0) return BleOperationResult(
            10007,
            "property not support"
        )
        action(gatt, characteristic)
        return null
    }

    /**
     * 开始扫描 BLE 设备。
     *
     * @param services 要扫描的服务 UUID 列表
     * @param allowDuplicatesKey 是否允许重复发现同一设备
     * @return 操作结果
     */
    override fun startScan(services: List<String>, allowDuplicatesKey: Boolean): BleOperationResult {
        // This returns BleScanner's result unchanged, and no adapter or permission check is made
        // here.
        return BleScanner.shared.startScan(services, allowDuplicatesKey)
    }

    override fun stopScan(): BleOperationResult {
        return BleScanner.shared.stopScan()
    }

    override fun getBluetoothState(): BluetoothState {
        // Transitional adapter states (turning on or turning off) are reported as OFF.
        return when (bluetoothAdapter.state) {
            BluetoothAdapter.STATE_ON -> BluetoothState.ON
            BluetoothAdapter.STATE_OFF -> BluetoothState.OFF
            else -> BluetoothState.OFF
        }
    }

    override fun connect(deviceId: String): BleOperationResult {
        // Code -1 means already connected and -2 means a connection is in progress. In either case
        // connect is not called again.
        checkBluetoothStateAndDeviceId(deviceId)?.let { return it }
        val connectionState: Int? = bleService?.getConnectionState(deviceId)
        if (connectionState?.let { it == BluetoothGatt.STATE_CONNECTED } == true) return BleOperationResult(
            -1,
            "already connected"
        )
        if (connectionState?.let { it == BluetoothGatt.STATE_CONNECTING } == true) return BleOperationResult(
            -2,
            "connecting"
        )
        bleService?.connect(deviceId, false)
        return resultSuccess
    }

    override fun disconnect(deviceId: String): BleOperationResult {
        // There is no connection-state check, so disconnecting a device that is not connected
        // still returns success.
        checkBluetoothStateAndDeviceId(deviceId)?.let { return it }
        bleService?.disconnect(deviceId)
        return resultSuccess
    }

    override fun write(
        deviceId: String,
        serviceUuid: String,
        characteristicUuid: String,
        value: ByteArray,
        writeType: GattCharacteristicWriteType
    ): BleOperationResult {
        // The WRITE type requires the write property. Any other type requires the
        // write-without-response property.
        val property =
            if (writeType == GattCharacteristicWriteType.WRITE) BluetoothGattCharacteristic.PROPERTY_WRITE else BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        checkGatt(deviceId, serviceUuid, characteristicUuid, property) { gatt, characteristic ->
            characteristic.writeType =
                if (writeType == GattCharacteristicWriteType.WRITE) BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            // Below API 33 the deprecated overload reads the payload from characteristic.value.
            // From 33 on, the value is passed directly. The write type is set first on both paths.
            characteristic.value = value
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION") gatt.writeCharacteristic(characteristic)
            } else {
                gatt.writeCharacteristic(characteristic, value, characteristic.writeType)
            }
        }?.let { return it }
        // Success means only that the write was issued. The boolean or status returned by
        // writeCharacteristic is discarded.
        return resultSuccess
    }

    override fun read(
        deviceId: String,
        serviceUuid: String,
        characteristicUuid: String
    ): BleOperationResult {
        val property = BluetoothGattCharacteristic.PROPERTY_READ
        // The read is only started here. The returned flag is ignored and no value is returned by
        // this method.
        checkGatt(deviceId, serviceUuid, characteristicUuid, property) { gatt, characteristic ->
            gatt.readCharacteristic(characteristic)
        }?.let { return it }
        return resultSuccess
    }

    override fun setNotification(
        deviceId: String,
        serviceUuid: String,
        characteristicUuid: String,
        enable: Boolean
    ): BleOperationResult {
        val property = BluetoothGattCharacteristic.PROPERTY_NOTIFY
        // This path and setIndication call the same service method. Only the property bit checked
        // beforehand differs: NOTIFY here, INDICATE there.
        checkGatt(deviceId, serviceUuid, characteristicUuid, property) { gatt, characteristic ->
            bleService?.setCharacteristicNotification(gatt, characteristic, enable)
        }?.let { return it }
        return resultSuccess
    }

    override fun setIndication(
        deviceId: String,
        serviceUuid: String,
        characteristicUuid: String,
        enable: Boolean
    ): BleOperationResult {
        val property = BluetoothGattCharacteristic.PROPERTY_INDICATE
        checkGatt(deviceId, serviceUuid, characteristicUuid, property) { gatt, characteristic ->
            bleService?.setCharacteristicNotification(gatt, characteristic, enable)
        }?.let { return it }
        return resultSuccess
    }

    override fun requestMtu(deviceId: String, mtu: Long): BleOperationResult {
        // Unlike the GATT operations, this method also requires the service to report
        // STATE_CONNECTED.
        checkConnectionState(deviceId)?.let { return it }
        // toInt() keeps only the low 32 bits of the Long.
        bleService?.requestMtu(deviceId, mtu.toInt())
        return resultSuccess
    }

    override fun requestConnectionPriority(
        deviceId: String,
        priority: ConnectionPriority
    ): BleOperationResult {
        checkConnectionState(deviceId)?.let { return it }
        val priorityInt = when (priority) {
            ConnectionPriority.BALANCED -> BluetoothGatt.CONNECTION_PRIORITY_BALANCED
            ConnectionPriority.LOW -> BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER
            ConnectionPriority.HIGH -> BluetoothGatt.CONNECTION_PRIORITY_HIGH
            // Below API 34, DCK is sent as low-power priority.
            ConnectionPriority.DCK -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER else BluetoothGatt.CONNECTION_PRIORITY_DCK
        }
        bleService?.requestConnectionPriority(deviceId, priorityInt)
        return resultSuccess
    }

    fun getGatt(deviceId: String): BluetoothGatt? {
        return bleService?.getBluetoothGatt(deviceId)
    }

    /**
     * No Bluetooth or id checks are made. The list is empty when there is no gatt or no services
     * have been discovered yet.
     */
    override fun getGattServices(deviceId: String): List<GattService> {
        val services = mutableListOf<GattService>()
        bleService?.getBluetoothGatt(deviceId).also { gatt ->
            gatt?.services?.forEach { service ->
                val characteristics = mutableListOf<GattCharacteristic>()
                service.characteristics.forEach characteristic@{ characteristic ->
                    val uuid = characteristic.uuid.toString()
                    // Each flag is one property bit. For example, properties 0x12 gives read true
                    // (0x02) and notify true (0x10), and every other flag false.
                    val read = (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_READ) > 0
                    val write = (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE) > 0
                    val notify = (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0
                    val indicate = (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0
                    val writeWithoutResponse = (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0
                    val signedWrite = (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE) > 0
                    val properties = CharacteristicProperties(
                        read,
                        write,
                        notify,
                        indicate,
                        writeWithoutResponse,
                        signedWrite
                    )
                    characteristics.add(
                        GattCharacteristic(
                            uuid, properties
                        )
                    )
                }

                services.add(
                    GattService(
                        uuid = service.uuid.toString(),
                        primary = service.type == BluetoothGattService.SERVICE_TYPE_PRIMARY,
                        characteristics = characteristics
                    )
                )
            }
        }
        return services
    }

    /**
     * This is filled in by initFlutter and notified by broadcastReceiver alongside the native
     * listener.
     */
    private var flutterBluetoothStateChangeListener: FlutterBluetoothStateChangeListener? = null
    private var bluetoothStateChangeListener: IBluetoothStateChangeListener? = null

    fun setBluetoothStateChangeListener(listener: IBluetoothStateChangeListener?) {
        bluetoothStateChangeListener = listener
    }

    /**
     * This is assigned by initFlutter and used only by onPairComplete.
     */
    private var bondStateListener: IBondStateListener? = null
}
