/*
 * Stop handler for the btnBlueTooth text button, installed by BleOnSetup. It calls stopBle unless
 * the loading overlay is visible.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

/**
 * 关闭蓝牙
 */
internal class BleStopButtonClick(private val setup: BleOnSetup): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val controlLoadingLayout =
            setup.fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
        // requireView throws if the fragment has no view when the tap arrives.
        if (controlLoadingLayout.visibility == View.VISIBLE) {
            return
        }
        setup.fragment.stopBle()
    }
}
