package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.ui.dialog.usePin

/**
 * Opens the key 2.0 after the service PIN: on first use the PIN dialog comes first, later the flow
 * goes on as after a passed PIN (StartBBlePinCallback).
 */
class StartBBleAction(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        if (firstUsePin) {
            fragment.usePin(StartBBlePinCallback(this))
        } else {
            StartBBlePinCallback(this)(PinStatus.SUCCEED)
        }
    }
}
