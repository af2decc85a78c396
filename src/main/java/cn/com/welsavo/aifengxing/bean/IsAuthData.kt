/*
 * Holds one identity verification record; every field is a nullable String defaulting to null, so
 * absent values stay null.
 */
package cn.com.welsavo.aifengxing.bean

data class IsAuthData(
    val accountId: String? = null,
    val expireTime: String? = null,
    val id: String? = null,
    val idName: String? = null, // 身份证姓名
    val idNum: String? = null, // 身份证号码
    val identityCardBack: String? = null, // 身份证反面
    val identityCardFront: String? = null, //身份证正面
    val status: String? = null, //认证状态
    val updateTime: String? = null
)
