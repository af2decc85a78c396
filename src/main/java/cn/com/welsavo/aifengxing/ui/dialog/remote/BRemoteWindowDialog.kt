/*
 * Builds the pages of a remote dialog from `HomeViewModel` menu statuses: the window page is added
 * first, then the skylight page, so the list holds zero to two titled views. A status without
 * `existing` adds no page. A status with `existing` but not `enable` adds a `buildTextView` page.
 * Otherwise the page comes from `buildNormalView` with 20 and three commands.
 */
package cn.com.welsavo.aifengxing.ui.dialog.remote

import android.view.View

import cn.com.welsavo.aifengxing.app.skylightCloseCommand
import cn.com.welsavo.aifengxing.app.skylightCockCommand
import cn.com.welsavo.aifengxing.app.skylightOpenCommand
import cn.com.welsavo.aifengxing.app.windowCloseCommand
import cn.com.welsavo.aifengxing.app.windowLightCommand
import cn.com.welsavo.aifengxing.app.windowOpenCommand
import cn.com.welsavo.aifengxing.viewmodel.HomeViewModel

import java.util.ArrayList

import kotlin.Pair

class BRemoteWindowDialog : BBaseRemoteDialog() {
    override fun getPages(): ArrayList<Pair<String, View>> {
        // The capacity of 2 matches the most pages the two setup calls can add.
        val pages = ArrayList<Pair<String, View>>(2)
        setUpWindow(pages)
        setUpSkylight(pages)
        return pages
    }

    private fun setUpWindow(pages: ArrayList<Pair<String, View>>) {
       // With neither status existing, `getPages` returns an empty list.
       if(!HomeViewModel.b_windowMenuStatus.existing) return
        if(!HomeViewModel.b_windowMenuStatus.enable){
            pages.add("车窗" to buildTextView())
            return
        }
        // Three commands are passed in order: `windowLightCommand`, `windowOpenCommand`,
        // `windowCloseCommand`.
        pages.add("车窗" to buildNormalView(20, windowLightCommand, windowOpenCommand, windowCloseCommand))
    }

    private fun setUpSkylight(pages: ArrayList<Pair<String, View>>) {
        if(!HomeViewModel.b_skylightMenuStatus.existing) return
        if(!HomeViewModel.b_skylightMenuStatus.enable){
            pages.add("天窗" to buildTextView())
            return
        }
        // Same pattern as the window page, with the cock, open and close commands in that order.
        pages.add("天窗" to buildNormalView(20, skylightCockCommand, skylightOpenCommand, skylightCloseCommand))
    }
}
