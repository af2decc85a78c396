/*
 * Mutable holder of nullable id, name and code strings, all defaulting to null.
 */
package cn.com.welsavo.aifengxing.bean

data class Model(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null
)
