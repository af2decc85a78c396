/*
 * Bridges the native Android side to a Dart-side digital-key service over the Flutter plugin
 * messenger, in both directions. Outgoing requests go through the generated IDigitalKeyService
 * proxy, and each result is turned into a DKResponse for the caller's callback by handleResponse.
 * Incoming events from Dart arrive on this singleton's listener overrides and are fanned out to
 * the native listeners registered here. initFlutter must run first: it creates the proxy and
 * registers this object for all four incoming channels. The listener collections and proxy are
 * process-wide state shared by every caller of this object.
 */
package com.belnoria.dk.mobile.main_plugin

import android.util.Log
import com.belnoria.dk.mobile.base_plugin.FlutterLoggerProxy
import io.flutter.embedding.engine.plugins.FlutterPlugin

@Suppress("TooManyFunctions")
object DigitalKeyService : IDigitalKeyListener, IVehicleCtrlDataListener, IPairCodeListener, IBleCalibrationListener {
    private const val TAG = "DigitalKeyService"

    /**
     * Null until initFlutter runs; every request reaches it through ?., so a request made earlier
     * does nothing and its callback is never invoked.
     */
    private var iDigitalKeyService: IDigitalKeyService? = null
    /**
     * Holds no duplicates, because addDigitalKeyListener checks contains (equals-based) before
     * adding.
     */
    private val dkListeners = mutableListOf<IDigitalKeyListener>()
    private val vehicleCtrlDataListeners = mutableListOf<IVehicleCtrlDataListener>()
    /**
     * A single slot rather than a list, so only the most recently set listener receives pairing
     * events.
     */
    private var pairCodeListener: IPairCodeListener? = null
    private val bleCalibrationListeners = mutableListOf<IBleCalibrationListener>()

    override fun onStatusChanged(
        vehicleId: String,
        status: DigitalKeyStatus,
    ) {
        // Listeners are called in the order they were added, on whatever thread the messenger
        // delivers the event.
        dkListeners.forEach {
            it.onStatusChanged(vehicleId, status)
        }
    }

    override fun onVehicleStateReceived(
        vehicleId: String,
        data: ByteArray,
    ) {
        dkListeners.forEach {
            it.onVehicleStateReceived(vehicleId, data)
        }
    }

    override fun onVehicleCtrlDataSend(
        vehicleId: String,
        data: ByteArray,
        code: Long,
    ) {
        // The send code is forwarded unchanged, alongside the raw bytes.
        vehicleCtrlDataListeners.forEach {
            it.onVehicleCtrlDataSend(vehicleId, data, code)
        }
    }

    override fun onVehicleCtrlDataReceived(
        vehicleId: String,
        data: ByteArray,
    ) {
        // Renders each byte as two uppercase hex digits separated by spaces, e.g. bytes 0x0A and
        // -1 become "0A FF".
        val hexString = data.joinToString(" ") { "%02X".format(it) }
        FlutterLoggerProxy.writeLine("原生端 onVehicleCtrlDataReceived: $hexString")
        // The try encloses the whole loop, so an exception from one listener skips the listeners
        // after it, and the error is only logged.
        try {
            vehicleCtrlDataListeners.forEach {
                it.onVehicleCtrlDataReceived(vehicleId, data)
            }
        } catch (e: Exception) {
            FlutterLoggerProxy.writeLine("onVehicleCtrlDataReceived error: ${e.stackTraceToString()}")
        }
    }

    override fun onPairCode(
        vehicleId: String,
        pairCode: Long,
    ) {
        // With no listener set, the pairing code is dropped silently.
        pairCodeListener?.onPairCode(vehicleId, pairCode)
    }

    override fun onPairCompleted(
        vehicleId: String,
        success: Boolean,
    ) {
        pairCodeListener?.onPairCompleted(vehicleId, success)
    }

    /**
     * Logs at info level when code is 0, which is treated as success, and at error level for any
     * other code.
     */
    private fun printResponse(
        result: ResponseEntity,
        methodName: String,
    ) {
        Log.i(TAG, "printResponse() - data class: ${result.data?.javaClass?.name}")
        if (result.code == 0L) {
            Log.i(TAG, "$methodName code: ${result.code}, msg: ${result.msg}, data: ${result.data}")
        } else {
            Log.e(TAG, "$methodName code: ${result.code}, msg: ${result.msg}, data: ${result.data}")
        }
    }

    fun addVehicleCtrlDataListener(listener: IVehicleCtrlDataListener) {
        // Adding a listener that is already registered leaves the list and the dispatch order
        // unchanged.
        if (!vehicleCtrlDataListeners.contains(listener)) {
            vehicleCtrlDataListeners.add(listener)
        }
    }

    fun removeVehicleCtrlDataListener(listener: IVehicleCtrlDataListener) {
        vehicleCtrlDataListeners.remove(listener)
    }

    fun addDigitalKeyListener(listener: IDigitalKeyListener) {
        if (!dkListeners.contains(listener)) {
            dkListeners.add(listener)
        }
    }

    fun removeDigitalKeyListener(listener: IDigitalKeyListener) {
        dkListeners.remove(listener)
    }

    /**
     * Replaces any previous listener; passing null stops pair-code and pair-completed delivery.
     */
    fun setPairCodeListener(listener: IPairCodeListener?) {
        pairCodeListener = listener
    }

    fun addBleCalibrationListener(listener: IBleCalibrationListener) {
        if (!bleCalibrationListeners.contains(listener)) {
            bleCalibrationListeners.add(listener)
        }
    }

    fun removeBleCalibrationListener(listener: IBleCalibrationListener) {
        bleCalibrationListeners.remove(listener)
    }

    /**
     * Converts the Pigeon-style Result into a DKResponse: on success the entity's code and msg are
     * copied and data comes from dataMapper; on failure a fixed error response is built and the
     * exception is logged.
     */
    private fun <T> handleResponse(
        result: kotlin.Result<ResponseEntity>,
        methodName: String,
        callback: (DKResponse<T>) -> Unit,
        dataMapper: (ResponseEntity) -> T?,
    ) {
        val response =
            if (result.isSuccess) {
                val data = result.getOrThrow()
                printResponse(data, methodName)
                val mappedData = if (data.code == 0L) dataMapper(data) else null
                DKResponse(code = data.code, msg = data.msg, data = dataMapper(data))
            } else {
                Log.e(TAG, "$methodName()", result.exceptionOrNull())
                // A transport-level failure is reported with code 20000 and no data, which callers
                // can tell apart from codes returned by the Dart side.
                DKResponse<T>(code = 20000L, msg = "failed to call flutter api", data = null)
            }
        callback.invoke(response)
    }

    /**
     * Creating the outgoing proxy and registering the four incoming handlers on the same messenger
     * links both directions to one engine.
     */
    internal fun initFlutter(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val messenger = flutterPluginBinding.binaryMessenger
        iDigitalKeyService = IDigitalKeyService(messenger)
        IDigitalKeyListener.setUp(messenger, this)
        IVehicleCtrlDataListener.setUp(messenger, this)
        IPairCodeListener.setUp(messenger, this)
        IBleCalibrationListener.setUp(messenger, this)
    }

    fun initSDK(
        config: SetupConfig,
        callback: (DKResponse<Unit>) -> Unit,
    ) {
        // The request is posted and runs later, so the callback always fires asynchronously, never
        // before initSDK returns.
        mainHandler.post {
            iDigitalKeyService?.initSDK(config) { result ->
                handleResponse(result, "initSDK", callback) { Unit }
            }
        }
    }

    fun queryActivateKeyFunction(
        vehicleId: String,
        callback: (DKResponse<Int>) -> Unit,
    ) {
        mainHandler.post {
            // On code 0 the Long payload is narrowed to Int, e.g. 1L becomes 1; any other code
            // yields null data.
            iDigitalKeyService?.queryActivateKeyFunction(vehicleId) { result ->
                handleResponse(result, "queryActivateKeyFunction", callback) { data ->
                    if (data.code == 0L) (data.data as Long).toInt() else null
                }
            }
        }
    }

    /**
     * 激活钥匙功能
     */
    fun activateKeyFunction(
        vehicleId: String,
        callback: (DKResponse<Int>) -> Unit,
    ) {
        mainHandler.post {
            // Unlike queryActivateKeyFunction, this mapper checks the payload type rather than the
            // code, so a Long is returned even when code is non-zero.
            iDigitalKeyService?.activateKeyFunction(vehicleId) { result ->
                handleResponse(result, "activateKeyFunction", callback) { data ->
                    if (data.data is Long) (data.data as Long).toInt() else null
                }
            }
        }
    }

    fun queryKeySetting(
        vehicleId: String,
        callback: (DKResponse<DigitalKeySettings>) -> Unit,
    ) {
        mainHandler.post {
            iDigitalKeyService?.queryKeySetting(vehicleId) { result ->
                handleResponse(result, "queryKeySetting", callback) { data ->
                    if (data.code == 0L) {
                        // Expects a map of setting names to Long flags.
                        val dks = data.data as HashMap<*, Long>
                        // A missing key counts as enabled and only an explicit 0 disables, e.g.
                        // {"leaveRemind": 0} gives leaveRemind false with passiveUnLock and
                        // passiveLock true.
                        DigitalKeySettings(
                            leaveRemind = dks["leaveRemind"] == null || dks["leaveRemind"] != 0L,
                            passiveUnLock = dks["passiveUnLock"] == null || dks["passiveUnLock"] != 0L,
                            passiveLock = dks["passiveLock"] == null || dks["passiveLock"] != 0L,
                        )
                    } else {
                        null
                    }
                }
            }
        }
    }

    fun updateKeySetting(
        vehicleId: String,
        settings: DigitalKeySettings,
        callback: (DKResponse<Unit>) -> Unit,
    ) {
        mainHandler.post {
            // Only the code and msg matter here; the mapper returns null, so data is always null.
            iDigitalKeyService?.updateKeySetting(vehicleId, settings) { result ->
                handleResponse(result, "updateKeySetting", callback) { null }
            }
        }
    }

    fun sendVehicleCtrlData(
        vehicleId: String,
        data: ByteArray,
        callback: (DKResponse<Unit>) -> Unit,
    ) {
        mainHandler.post {
            // The raw bytes are passed to Dart unchanged; any reply data arrives later through
            // onVehicleCtrlDataReceived.
            iDigitalKeyService?.sendVehicleCtrlData(vehicleId, data) { result ->
                handleResponse(result, "sendVehicleCtrlData", callback) { null }
            }
        }
    }

    fun requestBleCalibrationPE(
        vehicleId: String,
        callback: (DKResponse<Unit>) -> Unit,
    ) {
        mainHandler.post {
            // The outcome arrives later through onBleCalibrationResultPE; this callback only
            // reports whether the request was accepted.
            iDigitalKeyService?.requestBleCalibrationPE(vehicleId) { result ->
                handleResponse(result, "requestBleCalibrationPE", callback) { null }
            }
        }
    }

    fun requestBleCalibrationPS(
        vehicleId: String,
        callback: (DKResponse<Unit>) -> Unit,
    ) {
        mainHandler.post {
            // The outcome arrives later through onBleCalibrationResultPS.
            iDigitalKeyService?.requestBleCalibrationPS(vehicleId) { result ->
                handleResponse(result, "requestBleCalibrationPS", callback) { null }
            }
        }
    }

    fun downloadKey(
        vehicleId: String,
        callback: (DKResponse<Unit>) -> Unit,
    ) {
        mainHandler.post {
            iDigitalKeyService?.downloadKey(vehicleId) { result ->
                handleResponse(result, "downloadKey", callback) { null }
            }
        }
    }

    fun queryDigitalKeyStatus(
        vehicleId: String,
        callback: (DKResponse<DigitalKeyStatus>) -> Unit,
    ) {
        mainHandler.post {
            // On code 0 the Long payload is narrowed to Int and passed to DigitalKeyStatus.ofRaw
            // to produce the enum value.
            iDigitalKeyService?.queryDigitalKeyStatus(vehicleId) { result ->
                handleResponse(result, "queryDigitalKeyStatus", callback) { data ->
                    if (data.code == 0L) DigitalKeyStatus.ofRaw((data.data as Long).toInt()) else null
                }
            }
        }
    }

    fun deleteKey(
        vehicleId: String,
        callback: (DKResponse<Unit>) -> Unit,
    ) {
        mainHandler.post {
            iDigitalKeyService?.deleteKey(vehicleId) { result ->
                handleResponse(result, "deleteKey", callback) { null }
            }
        }
    }

    /**
     * BLE连接车辆
     * @param vehicleId 车辆 ID
     */
    fun connectVehicle(
        vehicleId: String,
        callback: (DKResponse<Int>) -> Unit,
    ) {
        mainHandler.post {
            // Returns the Long payload as an Int whenever one is present, regardless of the code.
            iDigitalKeyService?.connectVehicle(vehicleId) { result ->
                handleResponse(result, "connectVehicle", callback) { data ->
                    if (data.data is Long) (data.data as Long).toInt() else null
                }
            }
        }
    }

    /**
     * BLE断开车辆连接
     * @param vehicleId 车辆 ID
     */
    fun disconnectVehicle(
        vehicleId: String,
        callback: (DKResponse<Unit>) -> Unit,
    ) {
        mainHandler.post {
            iDigitalKeyService?.disconnectVehicle(vehicleId) { result ->
                handleResponse(result, "disconnectVehicle", callback) { null }
            }
        }
    }

    /**
     * BLE连接测试车型
     * @param vehicleId 车辆 ID
     * @param bleSn 蓝牙 SN
     */
    fun connectTestVehicle(
        vehicleId: String,
        bleSn: String,
        callback: (DKResponse<Int>) -> Unit,
    ) {
        mainHandler.post {
            // Same mapping as connectVehicle, with bleSn also passed to the Dart side.
            iDigitalKeyService?.connectTestVehicle(vehicleId, bleSn) { result ->
                handleResponse(result, "connectTestVehicle", callback) { data ->
                    if (data.data is Long) (data.data as Long).toInt() else null
                }
            }
        }
    }

    /**
     * 销毁
     */
    fun destroy(callback: (DKResponse<Unit>) -> Unit) {
        mainHandler.post {
            // Only forwards the request: the proxy reference and the registered listeners are
            // kept, so later calls still reach Dart.
            iDigitalKeyService?.destroy { result ->
                handleResponse(result, "destroy", callback) { null }
            }
        }
    }

    override fun onBleCalibrationResultPE(
        vehicleId: String,
        replyCode: Long,
    ) {
        // Relays the Dart-side reply code for a PE calibration to every registered calibration
        // listener.
        bleCalibrationListeners.forEach {
            it.onBleCalibrationResultPE(vehicleId, replyCode)
        }
    }

    override fun onBleCalibrationResultPS(
        vehicleId: String,
        replyCode: Long,
    ) {
        // Same fan-out for PS calibration results, to the same listener list as PE.
        bleCalibrationListeners.forEach {
            it.onBleCalibrationResultPS(vehicleId, replyCode)
        }
    }
}
