/*
 * Three nullable string fields default to null, so an empty instance is allowed.
 */
package cn.com.welsavo.aifengxing.bean

data class Brand(
    var id:String? = null,
    var name:String? = null,
    var code:String? = null
)
