/*
 * Each invocation reads HomeViewModel.b_tempMenuStatus and rebuilds the b_btnAirControl button
 * from its two flags. If existing is false, it calls gone(). Otherwise it shows the button, sets
 * the ic_air_control top drawable through the fragment's setDrawableTop and binds a click block
 * chosen by enable. The button is looked up again for every step through fragment.view?, so with
 * no view the call changes nothing.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

// Shows or hides the air control button and binds its click handler from the menu status.
class BAirControlMenuUpdater(val fragment : HomeFragment) : () -> Unit {
    override fun invoke() {
        val b_tempMenuStatus = HomeViewModel.b_tempMenuStatus
        when {
            !b_tempMenuStatus.existing -> {
                fragment.view?.findViewById<TextView>(R.id.b_btnAirControl)?.gone()
            }
            else -> {
                fragment.view?.findViewById<TextView>(R.id.b_btnAirControl)?.show()
                // enable picks the click block: false binds RemoteMenuUnavailableClick and true
                // binds RemoteMenuAirControlClick, both built from the fragment; the drawable is
                // ic_air_control in either case.
                when {
                    !b_tempMenuStatus.enable -> {
                        fragment.view?.findViewById<TextView>(R.id.b_btnAirControl)?.let {
                            fragment.setDrawableTop(it, R.drawable.ic_air_control)
                        }
                        fragment.view?.findViewById<TextView>(R.id.b_btnAirControl)?.click(block = RemoteMenuUnavailableClick(fragment))
                    }
                    else -> {
                        fragment.view?.findViewById<TextView>(R.id.b_btnAirControl)?.let {
                            fragment.setDrawableTop(it, R.drawable.ic_air_control)
                        }
                        fragment.view?.findViewById<TextView>(R.id.b_btnAirControl)?.click(block = RemoteMenuAirControlClick(fragment))
                    }
                }
            }
        }
    }
}
