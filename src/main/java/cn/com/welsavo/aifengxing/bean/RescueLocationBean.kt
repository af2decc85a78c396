/*
 * Holds a rescue's duration and the car and rescuer positions, and turns each position into a map
 * LatLng or null.
 */
package cn.com.welsavo.aifengxing.bean

import cn.com.welsavo.aifengxing.utils.CoordinateUtil
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 救援位置
 */
class RescueLocationBean  (
    val duration: Int = 0,
    val vehicleLocation: VehicleLocation? = null,
    val rescuerLocation: RescuerLocation? = null
) {
    /**
     * Null if the location, lat or lng is null or either coordinate is 0.0; otherwise gps2Mars
     * output index 0 is latitude, 1 longitude.
     */
    fun carLatLng(): LatLng? {
        var carLatLng : LatLng? = null
        vehicleLocation?.let {
            it.lat?.let { lat ->
                it.lng?.let { lng ->
                    if (lat != 0.0 && lng != 0.0) {
                        CoordinateUtil.gps2Mars(lat, lng).let { gps ->
                            carLatLng = LatLng(
                                gps[0],
                                gps[1]
                            )
                        }
                    }
                }
            }
        }
        return carLatLng
    }

    /**
     * Same null and zero checks, but coordinates pass through unconverted; lat 31.2 with lng 0.0
     * gives null.
     */
    fun rescueLatLng(): LatLng? {
        var rescueLatLng : LatLng? = null
        rescuerLocation?.let {
            it.lat?.let { lat ->
                it.lng?.let { lng ->
                    if (lat != 0.0 && lng != 0.0) {
                        rescueLatLng = LatLng(
                            lat,lng
                        )
                    }
                }
            }
        }
        return rescueLatLng
    }
}
