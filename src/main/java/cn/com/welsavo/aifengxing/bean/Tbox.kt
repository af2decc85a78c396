/*
 * Groups InfoBean entries under one remote type; select is nullable but defaults to false.
 */
package cn.com.welsavo.aifengxing.bean

data class Tbox(
    var remoteTypeId: Int = 0,
    var remoteTypeName: String = "",
    var order: Int = 0,
    var infos: MutableList<InfoBean> = mutableListOf(),
    var select: Boolean? = false
)
