/*
 * A click handler for a TextView: unless the fragment's loadingControl overlay is visible, it
 * creates a new BRemoteAirControlDialog, stores it in the fragment's bRemoteAirControlDialog field
 * and shows it through childFragmentManager.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View
import android.widget.TextView

import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.dialog.remote.BRemoteAirControlDialog
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

class RemoteMenuAirControlClick(private val fragment: HomeFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        if (fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl).visibility != View.VISIBLE) {
            fragment.bRemoteAirControlDialog = BRemoteAirControlDialog()
            fragment.bRemoteAirControlDialog?.show(fragment.childFragmentManager)
        }

    }

}
