/*
 * Holds a station's coordinates, type, code, name, address, distance and contact phone; numeric
 * fields default to zero and strings to null.
 */
package cn.com.welsavo.aifengxing.bean

data class StationBean(
    var id: Int = 0,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var stationType: String? = null,
    var stationCode: String? = null,
    var name: String? = null,
    var address: String? = null,
    var distance: Double = 0.0,
    var contactPhone: String? = null
)
