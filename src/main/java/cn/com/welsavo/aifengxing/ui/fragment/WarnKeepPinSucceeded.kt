/*
 * A stateless PIN handler that clears firstUsePin and sends the keep-warning command only on
 * success. It holds no fragment, so it changes no view, and it ignores every other status.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus

object WarnKeepPinSucceeded : (PinStatus) -> Unit {
    override fun invoke(status: PinStatus) {
        if (status == PinStatus.SUCCEED) {
            firstUsePin = false
            RemoteControlManager.sendCommand(Command.WARN_KEEP, false)
        }
    }
}
