/*
 * Mutable holder pairing id and taskId with record text and timestamps.
 */
package cn.com.welsavo.aifengxing.bean

data class DealRecordBean(
    var id: Int = 0,
    var taskId: Int = 0,
    var dealRecord: String? = null,
    var componentResource: String? = null,
    var sendTime: Long = 0,
    var eeceivedTime: Long = 0,
)
