/*
 * Holds a BLE device's identifiers, keys and versions as strings that default to empty.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Only bleMacAddress can change after construction; bluetoothCalibrate defaults to "0" rather than
 * empty.
 */
data class BleBean(
    val authCode: String = "",
    val bleKey: String = "",
    val name: String = "",
    val bleDeviceId: String = "",
    val bleHardwareVersion: String = "",
    var bleMacAddress: String = "",
    val bleProtocolVersion: String = "",
    val bleProviderNo: String = "",
    val bleSdkVersion: String = "",
    val bleSoftwareVersion: String = "",
    val factoryNo: String = "",
    val keyFactor: String = "",
    val sn: String = "",
    val bluetoothCalibrate: String = "0"
)
