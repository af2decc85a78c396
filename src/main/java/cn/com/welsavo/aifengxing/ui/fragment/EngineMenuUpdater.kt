/*
 * Each invocation reads HomeViewModel.engineMenuStatus and rebuilds the btnTemp button from its
 * two flags. If existing is false, it calls gone() and logs a warning under the fragment's TAG.
 * Otherwise it shows the button, and enable chooses between ic_engine_disabled with an
 * EngineDisabledClickHandler and select_temp with an EngineClickHandler. The handlers receive this
 * updater and reach the fragment through its fragment field. All button calls go through
 * fragment.view?, so with no view they are skipped.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.util.Log
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

// Shows or hides the engine button and binds its click handler from the menu status.
class EngineMenuUpdater(val fragment : HomeFragment) : () -> Unit {
    override fun invoke() {
        val engineMenuStatus = HomeViewModel.engineMenuStatus
        when {
            !engineMenuStatus.existing -> {
                fragment.view?.findViewById<TextView>(R.id.btnTemp)?.gone()
                Log.w(fragment.TAG, "jdoe refreshEngine: engine not")
            }
            else -> {
                fragment.view?.findViewById<TextView>(R.id.btnTemp)?.show()
                when {
                    // Example: existing true and enable false leaves btnTemp visible, with
                    // ic_engine_disabled and a toast on click.
                    !engineMenuStatus.enable -> {
                        fragment.view?.findViewById<TextView>(R.id.btnTemp)?.let {
                            fragment.setDrawableTop(it, R.drawable.ic_engine_disabled)
                        }
                        fragment.view?.findViewById<TextView>(R.id.btnTemp)?.click(block = EngineDisabledClickHandler(this))
                    }
                    else -> {
                        fragment.view?.findViewById<TextView>(R.id.btnTemp)?.let {
                            fragment.setDrawableTop(it, R.drawable.select_temp)
                        }
                        fragment.view?.findViewById<TextView>(R.id.btnTemp)?.click(block = EngineClickHandler(this))
                    }
                }
            }
        }
    }
}
