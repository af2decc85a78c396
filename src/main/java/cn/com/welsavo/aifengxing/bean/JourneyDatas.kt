/*
 * Wraps an optional list of JourneyItemBean entries, which is null by default.
 */
package cn.com.welsavo.aifengxing.bean

data class JourneyDatas(
    var datas: List<JourneyItemBean>? = null
)
