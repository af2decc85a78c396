/*
 * Immutable pair of a type string and a data string.
 */
package cn.com.welsavo.aifengxing.ui.fragment

data class Select(val type: String, val data: String)
