/*
 * Pairs a nullable type string with a nullable JsonData payload, both mutable.
 */
package cn.com.welsavo.aifengxing.app

data class WebData(
        var type: String? = null,
        var data: JsonData? = null
)
