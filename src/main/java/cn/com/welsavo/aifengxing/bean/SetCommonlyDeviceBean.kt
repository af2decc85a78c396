/*
 * Pairs a nullable account id, defaulting to zero, with a nullable device id.
 */
package cn.com.welsavo.aifengxing.bean

data class SetCommonlyDeviceBean(
    var accountId: Int? = 0,
    var deviceId: String? = null
)
