/*
 * Supplies the pages of a remote-control dialog for the side windows and the skylight, as title
 * and view pairs that BaseRemoteDialog receives from getPages. The window page is added first,
 * then the skylight page, so the list holds zero, one or two pages. A page is added only when its
 * HomeViewModel menu status has `existing` set. When the status exists but is not enabled, the
 * page holds a text view instead of the command controls.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import android.view.View

import cn.com.welsavo.aifengxing.app.remotecontrol.skylightCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.skylightCockCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.skylightOpenCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.windowCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.windowLightCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.windowOpenCommand
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

/**
 * 远程控制---车窗
 */
class RemoteWindowDialog : BaseRemoteDialog() {
    override fun getPages(): ArrayList<Pair<String, View>> {
        return arrayListOf<Pair<String, View>>().apply {
            // Capacity 2 matches the most pages that the two setup calls can add.
            ensureCapacity(2)
            setUpWindow(this)
            setUpSkylight(this)
        }
    }

    private fun setUpWindow(pages: ArrayList<Pair<String, View>>) {
        if (!HomeViewModel.windowMenuStatus.existing) return
        if (!HomeViewModel.windowMenuStatus.enable) {
            pages.add("车窗" to buildTextView())
            return
        }
        // Builds the controls with 20 and three window commands, following the same argument
        // pattern as the skylight page below.
        pages.add("车窗" to buildNormalView(20, windowLightCommand, windowOpenCommand, windowCloseCommand))
    }

    private fun setUpSkylight(pages: ArrayList<Pair<String, View>>) {
        if (!HomeViewModel.skylightMenuStatus.existing) return
        if (!HomeViewModel.skylightMenuStatus.enable) {
            pages.add("天窗" to buildTextView())
            return
        }
        pages.add("天窗" to buildNormalView(20, skylightCockCommand, skylightOpenCommand, skylightCloseCommand))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
