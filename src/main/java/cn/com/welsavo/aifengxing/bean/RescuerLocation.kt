/*
 * Rescuer latitude and longitude, read by RescueLocationBean.rescueLatLng without conversion.
 */
package cn.com.welsavo.aifengxing.bean

data class RescuerLocation(
    val lat: Double,
    val lng: Double
)
