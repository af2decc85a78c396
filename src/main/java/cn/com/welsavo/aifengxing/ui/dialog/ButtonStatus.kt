package cn.com.welsavo.aifengxing.ui.dialog

/**
 * Button state: EXECUTING while pending, then SUCCEED or FAILED.
 */
enum class ButtonStatus {
    //等待处理
    EXECUTING,
    //成功
    SUCCEED,
    //失败
    FAILED,
    ;
}
