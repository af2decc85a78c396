/*
 * Handles the PIN dialog result for StartBBleAction. On SUCCEED it clears firstUsePin and asks
 * HomeViewModel, through StartBBleDigitalKeyHandler, whether the digital key needs enabling; any
 * other status is only logged.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import cn.com.welsavo.aifengxing.ui.activity.home.firstUsePin
import cn.com.welsavo.aifengxing.ui.dialog.PinStatus
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

class StartBBlePinCallback(val outer:StartBBleAction):(PinStatus) -> Unit {
    override fun invoke(it: PinStatus) {
        if (it == PinStatus.SUCCEED) {
            firstUsePin = false
        }
        Log.w(outer.fragment.TAG,"lina openBBle: $it")
        if (it == PinStatus.SUCCEED) {
            HomeViewModel.isNeedenableDigitalKey(StartBBleDigitalKeyHandler(this))
        }
    }
}
