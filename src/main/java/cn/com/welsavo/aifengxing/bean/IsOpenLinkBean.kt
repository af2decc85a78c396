/*
 * Wraps a status string and an optional IsOpenData payload, both defaulting to null.
 */
package cn.com.welsavo.aifengxing.bean

data class IsOpenLinkBean(
    val status: String? = null,
    val data: IsOpenData? = null,
)
