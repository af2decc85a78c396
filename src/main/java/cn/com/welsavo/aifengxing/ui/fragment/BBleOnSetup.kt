/*
 * Switches the Bluetooth control served by startBBle/stopBBle to its on look, using the red
 * ic_bluetooth_on_red icon, and wires the stop handlers. It mirrors BBleOffSetup, which puts start
 * handlers on the same two views. fragment.singleBlueMenu again chooses between the single remote
 * button and b_btnBlueTooth.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click

/**
 * //蓝牙开启，监听点击事件
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
internal class BBleOnSetup(val fragment: HomeFragment) : (() -> Unit) {
    override fun invoke() {
        Log.w(fragment.TAG, "devlog statusBSuccess" + "2.0: "+fragment.singleBlueMenu)
        // With no fragment view, every view?. lookup below yields null and nothing is changed.
        if (fragment.singleBlueMenu) {
            fragment.view?.findViewById<LinearLayout>(R.id.btnSingleRemote)?.run {
                alpha = 1f
            }
            fragment.view?.findViewById<ImageView>(R.id.ivSingleRemote)?.run {
                setImageResource(R.drawable.ic_bluetooth_on_red)
            }
            // BBleStopSingleClick receives this setup and uses only its fragment.
            fragment.view?.findViewById<LinearLayout>(R.id.btnSingleRemote)?.click(block = BBleStopSingleClick(this))
        } else {
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.run {
                fragment.setDrawableTop(this,R.drawable.ic_bluetooth_on_red)
            }
            // On the text-button layout, the top drawable is set through the fragment's
            // setDrawableTop rather than directly on the view.
            fragment.view?.findViewById<TextView>(R.id.b_btnBlueTooth)?.click(block = BBleStopButtonClick(this))
        }
    }
}
