/*
 * Holds one authentication appeal record with owner, vehicle and status details.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Numeric fields default to 0 and strings to null, so unset ids read as 0.
 */
data class AuthAppealBean(
    var id: Int? = 0,
    var createTime: Long? = 0,
    var updateTime: Long? = 0,
    var authType: String? = null,
    var vehicleId: Int? = 0,
    var ownerId: Int? = 0,
    var accountId: Int? = 0,
    var userName: String? = null,
    var ownerMobilePhone: String? = null,
    var authStatus: String? = null,
    var imgs: String? = null,
    var description: String? = null,
    var vin: String? = null,
    var ownerName: String? = null,
    var idNumber: String? = null,
)
