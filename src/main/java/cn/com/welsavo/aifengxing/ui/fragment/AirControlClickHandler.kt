/*
 * Opens the remote air control dialog when the air control button is clicked, unless the loading
 * overlay is showing; implementing (TextView) -> Unit lets an instance be passed directly as a
 * click block.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteAirControlDialog
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

class AirControlClickHandler(val menu: AirControlMenuRefresher) : (TextView) -> Unit{
    override fun invoke(it: TextView) {
        val fragment = menu.fragment
        // Needs the fragment's view to exist; if it is null, the !! throws.
        val loadingControl: ControlLoadingLayout = fragment.view!!.findViewById(R.id.loadingControl)
        // Only open the dialog while no control command is in progress
        if (loadingControl.visibility != View.VISIBLE
        ) {
            // Each accepted click creates a new dialog and overwrites the fragment's
            // remoteAirControlDialog reference before showing it.
            fragment.remoteAirControlDialog = RemoteAirControlDialog()
            fragment.remoteAirControlDialog?.show(fragment.childFragmentManager)
        }
    }
}
