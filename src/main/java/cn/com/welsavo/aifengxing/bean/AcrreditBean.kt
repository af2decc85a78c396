/*
 * Carries one accreditation record keyed by vin, plus two FuncBean lists.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * All fields are nullable and default to null.
 */
data class AcrreditBean(
    var id: String? = null,
    var createTime: String? =  null,
    var vin: String? = null,
    var accreditExpiryTime: String? = null,
    var formAccountId: String? = null,
    var userName: String? = null,
    var avatar: String? = null,
    var accreditTboxFuncList: List<FuncBean>? = null,
    var accreditBluetoothFuncList: List<FuncBean>? = null,
)
