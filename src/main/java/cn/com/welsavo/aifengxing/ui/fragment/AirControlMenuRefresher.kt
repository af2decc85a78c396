/*
 * Shows, hides or rewires the air-control button on the home fragment's view from
 * HomeViewModel.airControlMenuStatus each time it is invoked. A non-existing entry hides the
 * button. Otherwise the button is shown with one top drawable and given a click handler chosen by
 * enable, and that handler is built with this refresher.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

class AirControlMenuRefresher(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        with(HomeViewModel.airControlMenuStatus) {
            when {
                // Tested first, so a non-existing entry hides the button whatever enable holds.
                !existing -> {
                    fragment.view?.findViewById<TextView>(R.id.btnAirControl)?.gone()
                }
                enable -> {
                    fragment.view?.findViewById<TextView>(R.id.btnAirControl)?.show()
                    fragment.view?.findViewById<TextView>(R.id.btnAirControl)?.let {
                        fragment.setDrawableTop(it, R.drawable.ic_air_control)
                    }
                    fragment.view?.findViewById<TextView>(R.id.btnAirControl)?.click { AirControlClickHandler(this@AirControlMenuRefresher)(it) }
                }
                else -> {
                    fragment.view?.findViewById<TextView>(R.id.btnAirControl)?.show()
                    fragment.view?.findViewById<TextView>(R.id.btnAirControl)?.let {
                        fragment.setDrawableTop(it, R.drawable.ic_air_control)
                    }
                    // Visibility and icon match the enabled branch; only the click handler
                    // differs.
                    fragment.view?.findViewById<TextView>(R.id.btnAirControl)?.click { AirControlDisabledClickHandler(this@AirControlMenuRefresher)(it) }
                }
            }
        }
    }
}
