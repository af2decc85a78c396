/*
 * Describes one function entry whose order is kept as text, not a number.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * Every field has a default, so FuncBean() gives id 0 and null strings.
 */
data class FuncBean(
    var id: Int = 0,
    var funcCode: String? = null,
    var funcName: String? = null,
    var order:String? = null
)
