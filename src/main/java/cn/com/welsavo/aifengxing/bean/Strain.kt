/*
 * Mirrors Series in shape, with nullable id, name and code strings, each defaulting to null.
 */
package cn.com.welsavo.aifengxing.bean

data class Strain(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null
)
