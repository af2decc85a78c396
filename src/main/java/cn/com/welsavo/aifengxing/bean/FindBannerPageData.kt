/*
 * Immutable record of one banner: link, path, order, a status flag, and validateStart and
 * validateEnd held as Long values.
 */
package cn.com.welsavo.aifengxing.bean

data class FindBannerPageData(
    val __v: Int,
    val _id: String,
    val created: String,
    val link: String,
    val order: Int,
    val path: String,
    val remark: String,
    val status: Boolean,
    val timeSet: String,
    val updated: String,
    val validNum: Int,
    val validateEnd: Long,
    val validateStart: Long
)
