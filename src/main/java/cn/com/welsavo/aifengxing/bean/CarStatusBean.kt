/*
 * Carries one status report from a vehicle device: position, upload time, grouped items and
 * charging state.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * valid has no default, so every construction must pass it.
 */
data class CarStatusBean(
    var statusId: String? = null,
    var uploadTime: Long = 0,
    var deviceID: String? = null,
    var deviceType: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var categoryCode: String? = null,
    var groupKeyItems: List<GroupKeyItemsBean>? = null,
    var valid: Boolean,
    var lastcharingTime: String? = null,
    var chargingStatus:Int = 0, // 充电状态
)
