/*
 * Holds a latitude and longitude pair as plain values.
 */
package cn.com.welsavo.aifengxing.bean

data class VehicleLocation(
    val lat: Double,
    val lng: Double
)
