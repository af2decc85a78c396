/*
 * Receives the CALL_PHONE request result from BBluetoothAlertCallSpan and dials the span's number
 * only when the result is true.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.extensions.call

class BBluetoothAlertCallPermissionHandler(val outer:BBluetoothAlertCallSpan):
    (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        // A null or false result skips the call with no feedback.
        if (it == true) {
            //打电话
            outer.fragment.call(outer.number)
        }
    }

}
