/*
 * Immutable holder of owner, identity-document, licence and VIN fields.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Every String field defaults to null; only expireTime is non-null, defaulting to 0L.
 */
data class AuthVehicleInfoData(
    val businessLicense: String? = null,
    val expireTime: Long =0L,
    val idNum: String? = null,
    val idType: String? = null,
    val identityCardBack: String? = null,
    val identityCardFront: String? = null,
    val owner: String? = null,
    val vin: String? = null
)
