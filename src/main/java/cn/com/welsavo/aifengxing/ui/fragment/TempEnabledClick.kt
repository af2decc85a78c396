/*
 * Opens the remote temperature dialog when the enabled temperature button is tapped, unless the
 * fragment's loading layout is visible.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.ui.dialog.remote.BRemoteTempDialog
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.R

class TempEnabledClick(private val menu: RefreshTempMenu) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        // The event is recorded before the loading check, so it fires even when the tap is
        // ignored.
        menu.fragment.eventId("00206B")
        val loading = menu.fragment.view!!.findViewById<ControlLoadingLayout>(R.id.loadingControl)
        if (loading.visibility == View.VISIBLE) return
        menu.fragment.bRemoteTempDialog = BRemoteTempDialog()
        menu.fragment.bRemoteTempDialog?.show(menu.fragment.childFragmentManager)
    }
}
