/*
 * Each invocation reads HomeViewModel.doorGroupMenuStatus and rebuilds the btnDoor button from its
 * two flags. If existing is false, it calls gone(). Otherwise it shows the button, and enable
 * chooses between ic_door_disabled with a DoorDisabledClickHandler and select_door with a
 * DoorClickHandler. The handlers receive this updater and reach the fragment through its fragment
 * field. Every lookup goes through fragment.view?, so calling it without a view changes nothing.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.click
import cn.com.welsavo.aifengxing.extensions.gone
import cn.com.welsavo.aifengxing.extensions.show
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

// Shows or hides the door button and binds its click handler from the menu status.
class DoorMenuUpdater(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val doorGroupMenuStatus = HomeViewModel.doorGroupMenuStatus

        when {
            !doorGroupMenuStatus.existing -> {
                fragment.view?.findViewById<TextView>(R.id.btnDoor)?.gone()
            }
            else -> {
                fragment.view?.findViewById<TextView>(R.id.btnDoor)?.show()
                // Example: existing true and enable false leaves btnDoor visible, with
                // ic_door_disabled and a toast on click.
                when {
                    !doorGroupMenuStatus.enable -> {
                        fragment.view?.findViewById<TextView>(R.id.btnDoor)?.let {
                            fragment.setDrawableTop(it, R.drawable.ic_door_disabled)
                        }
                        fragment.view?.findViewById<TextView>(R.id.btnDoor)?.click(block = DoorDisabledClickHandler(this))
                    }
                    else -> {
                        fragment.view?.findViewById<TextView>(R.id.btnDoor)?.let {
                            fragment.setDrawableTop(it, R.drawable.select_door)
                        }
                        fragment.view?.findViewById<TextView>(R.id.btnDoor)?.click(block = DoorClickHandler(this))
                    }
                }
            }
        }
    }
}
