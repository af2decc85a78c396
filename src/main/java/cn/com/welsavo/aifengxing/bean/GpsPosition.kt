/*
 * Mutable record of seven nullable String fields, all defaulting to null; values such as latitude
 * stay text, so callers must parse them.
 */
package cn.com.welsavo.aifengxing.bean

data class GpsPosition(
    var hdop: String? = null,
    var heading: String? = null,
    var isLocation: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var speed: String? = null,
    var vdop: String? = null
)
