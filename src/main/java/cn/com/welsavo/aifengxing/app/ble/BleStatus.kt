/*
 * Lists the stages of a Bluetooth open and close sequence, from DEFAULT through CLOSE_SUCCEED.
 */
package cn.com.welsavo.aifengxing.app.ble

enum class BleStatus {
    DEFAULT,           // 初始状态
    OPEN_SEARCHING,
    OPEN_CONNECTED,
    OPEN_DISCONNECTED, // 断开
    OPEN_VERIFYING,
    OPEN_SUCCEED,
    OPEN_FAILED,
    CLOSE_START,
    CLOSE_SUCCEED,
    ;
}
