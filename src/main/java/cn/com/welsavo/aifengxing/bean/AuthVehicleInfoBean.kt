/*
 * Pairs a nullable AuthVehicleInfoData payload with a nullable status string.
 */
package cn.com.welsavo.aifengxing.bean

data class AuthVehicleInfoBean(
    val data: AuthVehicleInfoData? = null,
    val status: String? = null
)
