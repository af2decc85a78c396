/*
 * Plain value holder with sixteen read-only properties, fifteen nullable strings and one untyped
 * list, which gets data-class equality and copy.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Every default is null, so a no-argument instance can be built.
 */
data class Datas(
    val id: String? = null,
    val sn: String? = null,
    val status: String? = null,
    val installId: String? = null,
    val installDate: String? = null,
    val installStatus: String? = null,
    val vehicleId: String? = null,
    val vin: String? = null,
    val ownerName: String? = null,
    val iccid: String? = null,
    val modelId: String? = null,
    val modelName: String? = null,
    val manufacturerId: String? = null,
    val simdevStatus: String? = null,
    val simdevInstalldate: String? = null,
    val simInfoList: List<Any>? = null
)
