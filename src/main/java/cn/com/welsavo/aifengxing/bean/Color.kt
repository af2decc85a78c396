/*
 * All three string fields default to null, so Color() needs no arguments.
 */
package cn.com.welsavo.aifengxing.bean

data class Color(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null
)
