/*
 * Wraps a single non-null, read-only status string.
 */
package cn.com.welsavo.aifengxing.bean

data class ReadBean(val status: String)
