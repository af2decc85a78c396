/*
 * Syncs the window button on the home fragment with the window group status in HomeViewModel,
 * using the same hide, show, icon and handler steps as the door and temperature refreshes. When
 * enabled, it binds WindowEnabledClick, which opens the remote window dialog. When disabled, it
 * binds WindowDisabledClick, which shows a toast instead.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

class RefreshWindowMenu(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val menu = HomeViewModel.b_windowGroupMenuStatus
        if (!menu.existing) {
            fragment.view?.findViewById<TextView>(R.id.b_btnWindow)?.gone()
            return
        }
        // The button is shown again here because an earlier refresh may have hidden it.
        fragment.view?.findViewById<TextView>(R.id.b_btnWindow)?.show()
        if (menu.enable) {
            fragment.view?.findViewById<TextView>(R.id.b_btnWindow)?.apply {
                fragment.setDrawableTop(this, R.drawable.select_window)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnWindow)?.click(
                block = WindowEnabledClick(this)
            )
        } else {
            fragment.view?.findViewById<TextView>(R.id.b_btnWindow)?.apply {
                fragment.setDrawableTop(this, R.drawable.ic_window_disabled)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnWindow)?.click(
                block = WindowDisabledClick(this)
            )
        }
    }
}
