/*
 * Mutable upload record whose four fields all default to null.
 */
package cn.com.welsavo.aifengxing.bean

data class UploadBluetoothData(
    var timestamp: String? = null,
    var vin: String? = null,
    var gpsPosition: GpsPosition? = null,
    var probeData: ProbeData? = null
)
