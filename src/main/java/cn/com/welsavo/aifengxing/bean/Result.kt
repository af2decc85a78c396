package cn.com.welsavo.aifengxing.bean

/**
 * 系统通知开关设置
 */
data class Result(
    val system_exception: Double,
    val system_maintain: Double,
    val system_message: Double,
    val system_operation: Double
)
