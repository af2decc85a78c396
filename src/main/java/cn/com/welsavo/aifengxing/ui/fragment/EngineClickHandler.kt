/*
 * Enabled engine click block: it records event 00206B through the fragment. It then opens a new
 * RemoteTempDialog with the child fragment manager, unless the loading overlay is visible.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.dialog.remote.RemoteTempDialog
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

class EngineClickHandler(val menu : EngineMenuUpdater) : (TextView) -> Unit{
    override fun invoke(it: TextView) {
        val fragment = menu.fragment
        // The event is recorded before the overlay check, so it is logged even when no dialog
        // opens.
        fragment.eventId("00206B")
        val loadingControl: ControlLoadingLayout = fragment.view!!.findViewById(R.id.loadingControl)
        // Only open the dialog while no control command is in progress
        if (loadingControl.visibility != View.VISIBLE
        ) {
            fragment.remoteTempDialog = RemoteTempDialog()
            fragment.remoteTempDialog?.show(fragment.childFragmentManager)
        }
    }
}
