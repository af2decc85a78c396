/*
 * Carries one status string, which defaults to empty rather than null.
 */
package cn.com.welsavo.aifengxing.bean

data class UploadCommandBean(
    var status: String = ""
)
