/*
 * Stop handler for the single remote button, installed by BleOnSetup. A tap calls stopBle unless
 * the loading overlay is showing.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View
import android.widget.LinearLayout
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

/**
 * 关闭蓝牙
 */
internal class BleStopSingleClick(private val setup: BleOnSetup) : (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        val controlLoadingLayout =
            setup.fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
        // A tap during a visible overlay is dropped, not queued.
        if (controlLoadingLayout.visibility == View.VISIBLE) {
            return
        }
        setup.fragment.stopBle()
    }
}
