/*
 * Wraps an optional ThirdAccountData payload with a status string, and both default to null.
 */
package cn.com.welsavo.aifengxing.bean

data class ThirdAccountBean(
    var data: ThirdAccountData? = null,
    val status: String? = null
)
