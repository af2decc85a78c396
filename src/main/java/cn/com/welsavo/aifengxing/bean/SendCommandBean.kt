/*
 * Holds a single mutable integer send id, which defaults to zero.
 */
package cn.com.welsavo.aifengxing.bean

data class SendCommandBean(
    var sendId: Int = 0
)
