/*
 * Wraps a single required, non-null integer id with no default value.
 */
package cn.com.welsavo.aifengxing.bean

data class ApplyMaintainBean(
    val id: Int
)
