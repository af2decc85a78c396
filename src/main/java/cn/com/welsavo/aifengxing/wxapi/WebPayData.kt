/*
 * Pairs a nullable type string with a nullable WxPayData payload.
 */
package cn.com.welsavo.aifengxing.wxapi

data class WebPayData constructor(var type: String?,
        var data: WxPayData?)
