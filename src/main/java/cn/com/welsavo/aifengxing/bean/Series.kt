/*
 * Groups nullable id, name and code strings, each null by default.
 */
package cn.com.welsavo.aifengxing.bean

data class Series(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null
)
