/*
 * Syncs the temperature button on the home fragment with the engine menu status in HomeViewModel.
 * The button is hidden when that menu does not exist. Otherwise it is shown with an enabled or
 * disabled top icon. When enabled, it binds TempEnabledClick, which opens the remote temperature
 * dialog. When disabled, it binds TempDisabledClick, which only shows a toast.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

class RefreshTempMenu(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val menu = HomeViewModel.b_engineMenuStatus
        if (!menu.existing) {
            // Returning here skips the icon and handler updates for a hidden button.
            fragment.view?.findViewById<TextView>(R.id.b_btnTemp)?.gone()
            return
        }
        fragment.view?.findViewById<TextView>(R.id.b_btnTemp)?.show()
        if (menu.enable) {
            fragment.view?.findViewById<TextView>(R.id.b_btnTemp)?.apply {
                fragment.setDrawableTop(this, R.drawable.select_temp)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnTemp)?.click(
                block = TempEnabledClick(this)
            )
        } else {
            fragment.view?.findViewById<TextView>(R.id.b_btnTemp)?.apply {
                fragment.setDrawableTop(this, R.drawable.ic_engine_disabled)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnTemp)?.click(
                block = TempDisabledClick(this)
            )
        }
    }

}
