/*
 * Same nullable id, name and code fields as Model, compared by value as a data class.
 */
package cn.com.welsavo.aifengxing.bean

data class ModelMatlab(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null
)
