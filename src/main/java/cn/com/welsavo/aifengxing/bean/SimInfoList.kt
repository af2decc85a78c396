/*
 * Wraps one read-only nullable iccid string, which is null unless supplied.
 */
package cn.com.welsavo.aifengxing.bean

data class SimInfoList(
    val iccid: String? = null
)
