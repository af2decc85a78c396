/*
 * One entry with a command code and its params, a sort order, a type id and a selected flag.
 */
package cn.com.welsavo.aifengxing.bean

data class InfoBean(
    var id: Int = 0,
    var name: String? = null,
    var cmdCode: String? = null,
    var cmdParams: String? = null,
    var order: Int = 0,
    var typeId: Int = 0,
    var select: Boolean? = false
)
