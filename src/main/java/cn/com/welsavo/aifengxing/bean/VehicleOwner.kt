/*
 * Holds a vehicle owner's identity and contact fields, all nullable and defaulting to null.
 */
package cn.com.welsavo.aifengxing.bean

data class VehicleOwner(
    var id: String? = null,
    var ownerName: String? = null,
    var gender: String? = null,
    var idNumber: String? = null,
    var mobilePhone: String? = null,
    var type: String? = null
)
