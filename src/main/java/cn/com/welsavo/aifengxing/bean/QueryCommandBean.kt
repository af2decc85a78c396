/*
 * Records one sent command: device, command code, send and response times, status, and failure
 * reason or code.
 */
package cn.com.welsavo.aifengxing.bean

/**
 * As a data class, equality and copy cover all nine constructor fields.
 */
data class QueryCommandBean(
    var sendId: Int = 0,
    var deviceId: String? = null,
    var deviceType: String? = null,
    var cmdCode: String? = null,
    var failedReason: String? = null,
    var sendTime: Long = 0,
    var responseTime: Long = 0,
    var status: String? = null,
    var failedCode: String? = null
)
