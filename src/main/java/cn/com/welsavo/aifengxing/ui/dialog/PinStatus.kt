package cn.com.welsavo.aifengxing.ui.dialog

/**
 * Result passed to the onVerifyResult callback of usePin.
 */
enum class PinStatus {
    /** 验证成功 */
    SUCCEED,

    /** 验证失败 */
    FAILED,

    /** 用户取消 */
    CANCELED,
}
