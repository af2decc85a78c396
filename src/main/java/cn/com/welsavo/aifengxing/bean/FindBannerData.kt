/*
 * Holds a page of banner entries plus paging counters; every field is required and non-null.
 */
package cn.com.welsavo.aifengxing.bean

data class FindBannerData(
        val pageData: List<FindBannerPageData>,
        val pageIndex: Int,
        val pageSize: Int,
        val timeSet: String,
        val totalCount: Int,
        val totalPage: Int,
        val validNum: Int
)
