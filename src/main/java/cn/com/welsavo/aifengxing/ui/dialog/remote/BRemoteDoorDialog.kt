/*
 * Builds the pages of a remote door dialog: a door lock page and then a trunk page, each added
 * only when HomeViewModel reports that its menu exists. A disabled feature gets a text view, and
 * an enabled one gets a normal view built from its two commands.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import androidx.fragment.app.FragmentManager
import android.view.View
import cn.com.welsavo.aifengxing.app.lockCommand
import cn.com.welsavo.aifengxing.app.trunkCloseCommand
import cn.com.welsavo.aifengxing.app.trunkOpenCommand
import cn.com.welsavo.aifengxing.app.unlockCommand
import cn.com.welsavo.aifengxing.extensions.eventId
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

class BRemoteDoorDialog : BBaseRemoteDialog() {

    /**
     * Returns zero to two pages, and the order of the setUp calls fixes the page order, lock
     * first.
     */
    override fun getPages(): ArrayList<Pair<String, View>> {
        val list = ArrayList<Pair<String, View>>(2)
        setUpLock(list)
        setUpTrunk(list)

        return list
    }

    /**
     * 设置车门锁
     */
    private fun setUpLock(pages: ArrayList<Pair<String, View>>) {
        // existing is checked before enable: a missing feature adds no page at all, while an
        // existing but disabled one still shows a text page.
        if (!HomeViewModel.b_lockMenuStatus.existing) {
            return
        }
        if (!HomeViewModel.b_lockMenuStatus.enable) {
            pages.add("车门锁" to buildTextView())
            return
        }
        val view = buildNormalView(42, unlockCommand, lockCommand)
        pages.add("车门锁" to view)
    }

    /**
     * 设置尾门
     */
    private fun setUpTrunk(pages: ArrayList<Pair<String, View>>) {
        if (!HomeViewModel.b_trunkMenuStatus.existing) {
            return
        }
        if (!HomeViewModel.b_trunkMenuStatus.enable) {
            pages.add("尾门" to buildTextView())
            return
        }
        val view = buildNormalView(42, trunkOpenCommand, trunkCloseCommand)
        pages.add("尾门" to view)
    }

    override fun show(manager: FragmentManager) {
        // The event is recorded before super.show, so every show call logs it.
        eventId("00204B")
        super.show(manager)
    }
}
