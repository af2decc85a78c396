package cn.com.welsavo.aifengxing.ui.fragment

import cn.com.welsavo.aifengxing.ui.activity.home.setFirstUsePin
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus

internal class PinResultHandler(private val pass: (PinStatus) -> Unit) : (PinStatus) -> Unit {

    override fun invoke(status: PinStatus) {
        // Clears the first-use flag only on success; every status, including success, is still
        // passed on.
        if (status == PinStatus.SUCCEED) setFirstUsePin(false)
        pass(status)
    }
}
