/*
 * Click action for the remote door button, reaching HomeFragment through the RefreshDoorMenu it is
 * built with. The click is ignored while loadingControl is visible. Otherwise a new
 * BRemoteDoorDialog is shown on the fragment's child fragment manager.
 */
package cn.com.welsavo.aifengxing.ui.fragment

import android.view.View
import android.widget.TextView
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.dialog.remote.BRemoteDoorDialog
import cn.com.welsavo.aifengxing.ui.widget.control.ControlLoadingLayout

internal class RemoteDoorClick(private val homeFragment: RefreshDoorMenu) : (TextView) -> Unit {
    private val fragment: HomeFragment
        get() = homeFragment.fragment

    override fun invoke(it: TextView) {

        val loadingView = fragment.requireView().findViewById<ControlLoadingLayout>(R.id.loadingControl)
        if (loadingView.visibility != View.VISIBLE) {
            val remoteDoorDialog =  BRemoteDoorDialog()
            remoteDoorDialog.show(fragment.childFragmentManager)
        }
    }
}
