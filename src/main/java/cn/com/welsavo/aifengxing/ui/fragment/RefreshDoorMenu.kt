/*
 * Syncs the door button on the home fragment with the door group status in HomeViewModel. The
 * button is hidden when the group does not exist. Otherwise it is shown with an enabled or
 * disabled top icon and a matching click handler. Each view step is null-safe, so when the
 * fragment has no view the refresh does nothing.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

class RefreshDoorMenu(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val menu = HomeViewModel.b_doorGroupMenuStatus
        if (!menu.existing) {
            fragment.view?.findViewById<TextView>(R.id.b_btnDoor)?.gone()
            return
        }
        fragment.view?.findViewById<TextView>(R.id.b_btnDoor)?.show()
        if (menu.enable) {
            fragment.view?.findViewById<TextView>(R.id.b_btnDoor)?.apply {
                fragment.setDrawableTop(this, R.drawable.select_door)
            }
            // The handler receives this menu so it can reach the fragment through it.
            fragment.view?.findViewById<TextView>(R.id.b_btnDoor)?.click(
                block = RemoteDoorClick(this)
            )
        } else {
            fragment.view?.findViewById<TextView>(R.id.b_btnDoor)?.apply {
                fragment.setDrawableTop(this, R.drawable.ic_door_disabled)
            }
            fragment.view?.findViewById<TextView>(R.id.b_btnDoor)?.click(
                block = RemoteDoorUnauthorizedClick(this)
            )
        }
    }

}
