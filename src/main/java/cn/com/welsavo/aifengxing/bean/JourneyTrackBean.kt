/*
 * Holds one track point with coordinates, a direction and a Tencent map LatLng; latlng has no
 * default, so every construction must pass it.
 */
package cn.com.welsavo.aifengxing.bean

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

data class JourneyTrackBean (var longitude : Double = 0.0,
                             var latitude : Double = 0.0,
                             var direction : Float = 0f,
                             var latlng:LatLng)
