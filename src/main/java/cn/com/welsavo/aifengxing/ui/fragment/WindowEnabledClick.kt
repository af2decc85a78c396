/*
 * Opens a new remote window dialog through the fragment's child fragment manager when the enabled
 * window button is tapped.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.ui.dialog.remote.BRemoteWindowDialog
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout
import cn.com.welsavo.aifengxing.R

class WindowEnabledClick(private val menu: RefreshWindowMenu) : (TextView) -> Unit {
    override fun invoke(v: TextView) {
        val loading = menu.fragment.view!!.findViewById<ControlLoadingLayout>(R.id.loadingControl)
        // A visible loading layout blocks the tap; the view!! above throws if the fragment has no
        // view.
        if (loading.visibility == View.VISIBLE) return
        val dialog = BRemoteWindowDialog()
        dialog.show(menu.fragment.childFragmentManager)
    }
}
