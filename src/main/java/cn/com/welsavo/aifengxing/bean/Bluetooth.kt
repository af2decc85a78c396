/*
 * Groups a mutable list of InfoBean entries under one remote type, with an order number and a
 * nullable select flag.
 */
package cn.com.welsavo.aifengxing.bean

data class Bluetooth(
        var remoteTypeId: Int = 0,
        var remoteTypeName: String = "",
        var order: Int = 0,
        var infos: MutableList<InfoBean> = mutableListOf(),
        var select: Boolean? = false
)
