/*
 * Holds payment request fields plus order and goods details as nullable, mutable strings, so any
 * field may be absent after Gson parsing.
 */
package cn.com.welsavo.aifengxing.wxapi

import com.google.gson.annotations.SerializedName

data class WxPayData(
        var appid: String?,
        var partnerid: String?,
        var prepayid: String?,
        @SerializedName("package") var packageValue: String?,
        var nonceStr: String?,
        var timeStamp: String?,
        var paySign: String?,
        var title: String?,
        var userName: String?,
        var saleOrderCode: String?,
        var price: String?,
        var goodsImage: String?,
        var path: String?)
