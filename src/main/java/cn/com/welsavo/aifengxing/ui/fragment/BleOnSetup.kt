/*
 * Sets up the Bluetooth control in HomeFragment's view, choosing between two layouts by
 * singleBlueMenu and wiring the matching stop-click handler.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click

class BleOnSetup(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        Log.w(fragment.TAG, "lina statusSuccess1: " + fragment.singleBlueMenu)
        // Only true picks the single-remote button; false or null fall through to the btnBlueTooth
        // text button.
        if (fragment.singleBlueMenu == true) {
            fragment.view?.findViewById<LinearLayout>(R.id.btnSingleRemote)
                ?.alpha = 1.0f
            fragment.view?.findViewById<ImageView>(R.id.ivSingleRemote)
                ?.setImageResource(R.drawable.ic_bluetooth_off)
            // Each branch builds its click handler with this setup object so the handler can reach
            // the fragment. If the fragment has no view, every lookup yields null and nothing
            // changes.
            fragment.view?.findViewById<LinearLayout>(R.id.btnSingleRemote)?.click {
                BleStopSingleClick(this@BleOnSetup)(it)
            }
        } else {
            fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.let {
                fragment.setDrawableTop(it, R.drawable.ic_bluetooth_on_red)
            }
            fragment.view?.findViewById<TextView>(R.id.btnBlueTooth)?.click {
                BleStopButtonClick(this@BleOnSetup)(it)
            }
        }
    }
}
