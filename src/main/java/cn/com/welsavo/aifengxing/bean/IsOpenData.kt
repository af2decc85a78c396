/*
 * Pairs a network opening status with its type, both nullable strings.
 */
package cn.com.welsavo.aifengxing.bean

data class IsOpenData(
    val internetStatus: String? = null, // 网络开通状态
    val internetType: String? = null // 网络类型
)
