/*
 * Lists the binding and authorization states a scanned vehicle can have.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan

enum class VehicleStatus {
    NORMAL,
    OTHER_BIND,
    ALREADY_BIND,
    OTHER_AUTH,
    AUTH,
    OTHER_APPEAL,
    CAN_NOT_BIND,
    CAN_NOT_BIND_SHOW
}
