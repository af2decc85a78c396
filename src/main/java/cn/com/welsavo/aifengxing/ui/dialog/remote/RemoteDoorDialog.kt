/*
 * Builds the pages for a door dialog: lock first, then trunk, each gated by its `HomeViewModel`
 * menu status. A status without `existing` adds nothing. A status with `existing` but not `enable`
 * adds a `buildTextView` page. Otherwise the page comes from `buildNormalView` with 42 and two
 * commands. Showing the dialog logs an event id before the base class shows it.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import androidx.fragment.app.FragmentManager
import android.view.View

import cn.com.welsavo.aifengxing.app.remotecontrol.lockCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.trunkCloseCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.trunkOpenCommand
import cn.com.welsavo.aifengxing.app.remotecontrol.unlockCommand
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import java.util.ArrayList

import kotlin.Pair

class RemoteDoorDialog : BaseRemoteDialog() {

    override fun getPages(): ArrayList<Pair<String, View>> {
        // The list holds at most two pages, one per setup call, and it is empty when neither
        // status exists.
        val pages = ArrayList<Pair<String, View>>(2)
        setUpLock(pages)
        setUpTrunk(pages)
        return pages
    }

    private fun setUpLock(pages: ArrayList<Pair<String, View>>) {
        if (!HomeViewModel.lockMenuStatus.existing) {
            return
        }
        if(!HomeViewModel.lockMenuStatus.enable){
            pages.add("车门锁" to buildTextView())
            return
        }
        // Unlock is passed before lock, and that order is fixed for `buildNormalView`.
        pages.add("车门锁" to buildNormalView(42, unlockCommand, lockCommand))
    }

    private fun setUpTrunk(pages: ArrayList<Pair<String, View>>) {
        if(!HomeViewModel.trunkMenuStatus.existing) return
        if(!HomeViewModel.trunkMenuStatus.enable){
            pages.add("尾门" to buildTextView())
            return
        }
        // The trunk page passes its open command before its close command.
        pages.add("尾门" to buildNormalView(42, trunkOpenCommand, trunkCloseCommand))
    }

    override fun show(manager: FragmentManager) {
        // The event is logged on every `show` call, before the base class shows the dialog.
        eventId("00204B")
        super.show(manager)
    }
}
