/*
 * Wraps a ReportData payload with a status string; both default to null.
 */
package cn.com.welsavo.aifengxing.bean

data class ReportDataBean(
    val `data` : ReportData? = null,
    val status: String? = null,

)
