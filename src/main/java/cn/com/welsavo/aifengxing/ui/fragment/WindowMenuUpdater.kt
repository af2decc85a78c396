/*
 * Each invocation reads HomeViewModel.windowGroupMenuStatus and rebuilds the btnWindow button from
 * its two flags. If existing is false, it calls gone(). Otherwise it shows the button, and enable
 * chooses between ic_window_disabled with a WindowDisabledClickHandler and select_window with a
 * WindowClickHandler. The handlers receive this updater and reach the fragment through its
 * fragment field. Every lookup goes through fragment.view?, so calling it without a view changes
 * nothing.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

// Shows or hides the window button and binds its click handler from the menu status.
class WindowMenuUpdater(val fragment : HomeFragment) : () -> Unit {
    override fun invoke() {
        val windowGroupMenuStatus = HomeViewModel.windowGroupMenuStatus
        when {
            !windowGroupMenuStatus.existing -> {
                fragment.view?.findViewById<TextView>(R.id.btnWindow)?.gone()
            }
            else -> {
                fragment.view?.findViewById<TextView>(R.id.btnWindow)?.show()
                // Example: existing true and enable false leaves btnWindow visible, with
                // ic_window_disabled and a toast on click.
                when {
                    !windowGroupMenuStatus.enable -> {
                        fragment.view?.findViewById<TextView>(R.id.btnWindow)?.let {
                            fragment.setDrawableTop(it, R.drawable.ic_window_disabled)
                        }
                        fragment.view?.findViewById<TextView>(R.id.btnWindow)?.click(block = WindowDisabledClickHandler(this))
                    }
                    else -> {
                        fragment.view?.findViewById<TextView>(R.id.btnWindow)?.let {
                            fragment.setDrawableTop(it, R.drawable.select_window)
                        }
                        fragment.view?.findViewById<TextView>(R.id.btnWindow)?.click(block = WindowClickHandler(this))
                    }
                }
            }
        }
    }
}
