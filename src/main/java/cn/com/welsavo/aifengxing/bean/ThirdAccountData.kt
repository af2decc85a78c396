/*
 * Holds a third-party account profile in which every field is nullable and defaults to null.
 */
package cn.com.welsavo.aifengxing.bean

data class ThirdAccountData(
    val city: String? = null,
    val country: String? = null,
    val headImgUrl: String? = null,
    val nickName: String? = null,
    val province: String? = null,
    val sex: Int? = null
)
