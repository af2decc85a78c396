/*
 * Carries one nullable live code string, which defaults to null when none is given.
 */
package cn.com.welsavo.aifengxing.bean

data class LiveCodeBean (var liveCode : String? = null)
