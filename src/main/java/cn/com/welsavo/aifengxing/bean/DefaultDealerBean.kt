/*
 * Mutable record of one dealer's identity, contact details, address, status and coordinates.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Timestamps and coordinates lack defaults, so constructor calls must supply them.
 */
data class DefaultDealerBean(
    var id: Int = 0,
    var createTime: Long,
    var updateTime: Long,
    var dealerType: String? = null,
    var name: String? = null,
    var code: String? = null,
    var contactName: String? = null,
    var contactPhone: String? = null,
    var latitude: Double,
    var longitude: Double,
    var address: String? = null,
    var status: String? = null
)
