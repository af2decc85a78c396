/*
 * Handles the PIN outcome for keeping the warning. On success it clears firstUsePin, sends the
 * keep command and then shows the warning button; cancel and every other status do nothing.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar

internal class WarnKeepResultAlt(private val fragment: HomeFragment) : (PinStatus) -> Unit {
    override fun invoke(status: PinStatus) {
        if (status == PinStatus.SUCCEED) {
            firstUsePin = false
            RemoteControlManager.sendCommand(Command.WARN_KEEP, false)
            // Shown only after the command is sent; requireView throws if the fragment's view is
            // gone by then.
            fragment.requireView().findViewById<CarStatusBar>(R.id.btnWarn).show()
        }
    }
}
