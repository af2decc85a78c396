/*
 * Puts the Bluetooth control served by startBle into its off look and installs the start handler
 * for the active layout. When fragment.singleBlueMenu is true, the single remote button gets full
 * alpha, the ic_bluetooth_off icon and BleOffSingleClick. Otherwise btnBlueTooth gets the closed
 * top drawable and BleOffButtonClick.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click

/**
 * //蓝牙未开启
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
internal class BleOffSetup(val fragment: HomeFragment) : (() -> Unit) {
    override fun invoke() {
        // Every lookup uses view?., so a missing fragment view makes this a no-op.
        if (fragment.singleBlueMenu) {
            fragment.view?.findViewById<LinearLayout>(R.id.btnSingleRemote)?.run {
                alpha = 1f
            }
            fragment.view?.findViewById<ImageView>(R.id.ivSingleRemote)?.run {
                setImageResource(R.drawable.ic_bluetooth_off)
            }
            // This setup is passed along so the handler can later reach fragment.
            fragment.view?.findViewById<LinearLayout>(R.id.btnSingleRemote)?.click(block = BleOffSingleClick(this))
        } else {
            // This is btnBlueTooth, not the b_btnBlueTooth used by BBleOffSetup.
            fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.run {
                fragment.setDrawableTop(this,R.drawable.bluetooth_btn_close_select)
            }
            fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click(block = BleOffButtonClick(this))
        }
    }


}
