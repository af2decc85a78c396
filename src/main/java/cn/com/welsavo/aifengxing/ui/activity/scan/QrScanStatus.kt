/*
 * Lists the five outcomes a QrScanResult status can hold, DEFAULT being its initial value.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

enum class QrScanStatus {
    SUCCESS,
    FAILED,
    DEFAULT,
    BLUETOOTH,
    NODEVICE
}
