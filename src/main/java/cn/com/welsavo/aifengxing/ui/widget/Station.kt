/*
 * A station record. latLng gives a stored coordinate if one was set; otherwise it converts the GPS
 * pair with CoordinateUtil.gps2Mars, provided both values are present.
 */
package cn.com.welsavo.aifengxing.ui.widget

import cn.com.welsavo.aifengxing.utils.CoordinateUtil

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 *  站点信息
 */
data class Station(
    val id: Int,// ID
    val name: String? = null,// 名称
    val address: String? = null,// 地址
    val distance: Double = NO_VALUE,// 距离
    val contactPhone: String? = null,// 咨询电话
    val gpsLat: Double = NO_VALUE,//gps纬度
    val gpsLng: Double = NO_VALUE,//gps经度
    var defaultStation: Boolean = false,// 是否默认站
    var code: String? = null
) {
    companion object {
        /**
         * -1.0 marks a missing distance or GPS coordinate.
         */
        @JvmStatic
        val NO_VALUE = -1.0
    }

    var latLng: LatLng? = null
        get() {
            if (field == null && gpsLat != NO_VALUE && gpsLng != NO_VALUE) {
                val marsLatLng = CoordinateUtil.gps2Mars(gpsLat, gpsLng)
                return LatLng(marsLatLng[0], marsLatLng[1])
            }
            return field
        }
}
