/*
 * Handles the PIN outcome for closing the warning. On success it sends the close command, on
 * cancel it restores the warning button, and any other status changes nothing.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.app.remotecontrol.Command
import cn.com.welsavo.aifengxing.app.remotecontrol.RemoteControlManager
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.widget.CarStatusBar

internal class WarnCloseResult(private val fragment: HomeFragment) : (PinStatus) -> Unit {
    override fun invoke(status: PinStatus) {
        if (status == PinStatus.SUCCEED) {
            // Clears the shared firstUsePin flag on every successful entry, before the command is
            // sent.
            firstUsePin = false
            RemoteControlManager.sendCommand(Command.WARN_CLOSE, false)
        } else if (status == PinStatus.CANCELED) {
            // Cancelling puts the warning button back; requireView throws if the view is already
            // destroyed.
            fragment.requireView().findViewById<CarStatusBar>(R.id.btnWarn).show()
        }
    }
}
