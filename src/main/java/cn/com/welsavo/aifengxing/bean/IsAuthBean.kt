/*
 * Wraps an IsAuthData payload with a status string; both default to null.
 */
package cn.com.welsavo.aifengxing.bean

data class IsAuthBean(
    val data: IsAuthData? = null,
    val status: String? = null
)
