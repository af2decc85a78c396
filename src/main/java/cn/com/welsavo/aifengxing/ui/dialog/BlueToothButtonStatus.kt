package cn.com.welsavo.aifengxing.ui.dialog

/**
 * State of one Bluetooth close item: EXECUTING until it ends as SUCCEED or FAILED.
 */
enum class BlueToothButtonStatus {
    //等待处理
    EXECUTING,
    //成功
    SUCCEED,
    //失败
    FAILED,
    ;
}
