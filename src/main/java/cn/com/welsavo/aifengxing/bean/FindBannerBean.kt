/*
 * Wraps optional banner page data with code and description strings that must be non-null.
 */
package cn.com.welsavo.aifengxing.bean

data class FindBannerBean(
    val data: FindBannerData? = null,
    val code: String,
    val description: String
)
