/*
 * Holds a device's coordinates, an address text and a status; coordinates default to 0.0.
 */
package cn.com.welsavo.aifengxing.bean

data class HuNaviAddrBean(
    var deviceID: String? = null,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var address: String? = null, // 地址
    var status: String? = null
)
