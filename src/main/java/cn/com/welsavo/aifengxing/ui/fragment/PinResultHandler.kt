/*
 * Wraps a PIN result callback. A successful result clears the global firstUsePin flag, and every
 * status is then passed on.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus

internal class PinResultHandler(private val pass: (PinStatus) -> Unit) : (PinStatus) -> Unit {

    override fun invoke(status: PinStatus) {
        if (status == PinStatus.SUCCEED) firstUsePin = false
        pass(status)
    }
}
