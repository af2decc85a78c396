/*
 * Carries one page of Datas items with paging counters; every field may be null.
 */
package cn.com.welsavo.aifengxing.bean

data class DeviceDetail(
        val status: String? = null,
       val pageIndex: Int? = null,
      val pageCount: Int? = null,
      val pageSize: Int? = null,
      val totalCount: Int? = null,
      val datas: List<Datas>? = null
)
