/*
 * Carries read-only status text: alarm status, box status and a message.
 */
package cn.com.welsavo.aifengxing.bean

data class BoxInfo(
    val alarmStatus: String,
    val boxStatus: String,
    val msg: String
)
